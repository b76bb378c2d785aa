package options

import com.google.mlkit.nl.translate.Translator
import app.data.preferences.SessionPrefs

object FontProviderLoader {

    // A translator from English into the app's language.
    @JvmStatic
    fun createTranslator(): Translator = Translator("en", SessionPrefs.getLanguage())
}
