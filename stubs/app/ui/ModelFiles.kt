// Stands in for an ML Kit translate internal (the model files component). The decompiled copy,
// src/pending/java/app/ui/ModelFiles.java, needs ML Kit's obfuscated internals
// (com.google.android.gms.internal.mlkit_translate), which are not served. Only its class is named here.
package app.ui

class ModelFiles
