// Stands in for an ML Kit translate internal (the legacy model migration component). The decompiled copy,
// src/pending/java/app/ui/ModelMigration.java, needs ML Kit internals that are not served. Only its class is named.
package app.ui

class ModelMigration
