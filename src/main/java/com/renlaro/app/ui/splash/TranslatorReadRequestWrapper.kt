package com.renlaro.app.ui.splash

import com.google.mlkit.nl.translate.Translator

object TranslatorReadRequestWrapper {

    // Starts the translator so that its init task completes.
    @JvmStatic
    fun start(translator: Translator) {
        translator.initialize()
    }
}
