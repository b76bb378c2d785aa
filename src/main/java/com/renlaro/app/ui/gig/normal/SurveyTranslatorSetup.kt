package com.renlaro.app.ui.gig.normal

import com.google.mlkit.nl.translate.Translator

/** Ties [translator] to the screen's lifecycle (it closes with the screen) and fetches its language model. */
fun SurveyQuestionsActivity.prepareTranslator(translator: Translator) {
    lifecycle.addObserver(translator)
    translator.downloadModelIfNeeded()
}
