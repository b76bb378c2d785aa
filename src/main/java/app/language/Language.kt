package app.language

import java.io.Serializable
import java.util.Locale

/**
 * A language the user can pick: its locale tag (e.g. "fr-FR") and its name in that language. Serializable, so a
 * screen's saved state (the language picked on the change-language route) can hold it.
 */
data class Language(
    val code: String,
    val name: String,
) : Serializable {
    companion object {
        @JvmStatic
        fun fromCode(code: String): Language {
            val locale = Locale.forLanguageTag(code)
            return Language(code, locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) })
        }
    }
}
