package options

import com.google.mlkit.nl.translate.Translator
import app.data.preferences.SessionPrefs

object FontProviderLoader {

    // A translator from English into the app's language.
    @JvmStatic
    fun createTranslator(): Translator = Translator("en", SessionPrefs.getLanguage())

    // [text] in the translator's language ([text] itself when it can't be translated).
    @JvmStatic
    suspend fun translate(translator: Translator, text: String): String = loader.FontProviderLoader.loadText(translator, text)
}
