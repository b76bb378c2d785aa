// Stands in for ML Kit's TranslateJni (com.google.mlkit.nl.translate.internal, native and not served): the native
// translator of one language pair, built by app/ui/TranslatorFactory. The app translates through the stand-in
// com.google.mlkit.nl.translate.Translator; here only what the factory hands it is kept.
package com.google.mlkit.nl.translate.internal

import app.models.ModelStore
import app.ui.ModelFiles
import app.vision.util.TaggedHolder

class TranslateJni(
    val files: ModelFiles,
    val logger: TaggedHolder,
    val modelStore: ModelStore,
    val sourceLanguage: String,
    val targetLanguage: String,
)
