package textprocessing

import com.google.mlkit.nl.translate.Translator

// A translator from English into the app's language.
fun createTextProcessor(): Translator = options.FontProviderLoader.createTranslator()

// [text] in the translator's language ([text] itself when it can't be translated).
suspend fun Translator.processText(text: String): String = loader.FontProviderLoader.loadText(this, text)
