package country

import app.language.SupportedLanguages
import java.util.Locale

// The country (ISO name code) the phone pickers start on for an app language.
object CountryLookup {

    // The region of the first supported locale of [language] ("pt" -> "BR"), else the device's country, else "US".
    fun forLanguage(language: String): String {
        val code = SupportedLanguages.codes.firstOrNull { it.split("-").first() == language.split("-").first() }
        val region = code?.split("-")?.getOrNull(1)
        return region ?: Locale.getDefault().country.ifEmpty { "US" }
    }

    fun languageOf(language: String): String = forLanguage(language)

    fun lookup(language: String): String = forLanguage(language)
}
