// Stands in for ML Kit translate's translator factory component. The decompiled copy,
// src/pending/java/app/ui/TranslatorComponents.java, needs ML Kit internals that are not served. It holds the
// components it is built from.
package app.ui

import app.config.DownloadConfig
import app.config.Settings

class TranslatorComponents(
    val registry: ModelRegistry,
    val factory: TranslatorFactory,
    val components: ClientComponents,
    val files: ModelFiles,
    val downloadConfig: DownloadConfig,
    val migration: ModelMigration,
    val settings: Settings,
)
