package options

import com.google.mlkit.nl.translate.Translator
import java.util.Locale

object FontProviderLoader {

    // A translator from English into the app's language.
    @JvmStatic
    fun createTranslator(): Translator = Translator("en", Locale.getDefault().language)
}
