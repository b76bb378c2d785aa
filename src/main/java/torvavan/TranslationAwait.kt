package torvavan

import com.google.mlkit.nl.translate.Translator

/** [text] in the translator's language, once the translation has come back ([text] itself when it can't be). */
suspend fun Translator.awaitTranslation(text: String): String = options.FontProviderLoader.translate(this, text)
