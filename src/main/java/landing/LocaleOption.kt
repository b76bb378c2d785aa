/*
 * Wraps a language code such as "fr-FR" as a sortable option: equality and hashing use the raw
 * code, while sorting and toString use a localized display name. displayName splits the code into
 * a language and a country, builds a Locale, and renders it in a view locale chosen from the saved
 * language preference.
 */
package landing

import app.language.SupportedLanguages
import app.data.preferences.SessionPrefs
import java.util.Locale

class LocaleOption(val code:String) : Comparable<LocaleOption> {
    override fun compareTo(other:LocaleOption):Int {
        // Sorting follows display names, so the order changes with the saved language and the
        // device locale.
        return displayName().compareTo(other.displayName())
    }

    override fun toString():String {
        return displayName()
    }

    override fun equals(other:Any?):Boolean {
        if (other === this) return true
        if (other !is LocaleOption) return false
        return other.code == code
    }

    override fun hashCode():Int {
        return code.hashCode()
    }

    fun displayName():String {
        val parts = code.split("-")
        val language = parts.getOrElse(0) { code }
        val country = parts.getOrElse(1) { "" }
        val loc: Locale
        // The listed codes drop their country, so "fr-FR" shows only the language name, while an
        // unlisted code such as "pt-BR" keeps its country in the name.
        loc = when (code) {
            "ar-SA" -> Locale(language)
            "en-US" -> Locale(language)
            "fr-FR" -> Locale(language)
            "hi-IN" -> Locale(language)
            "nl-NL" -> Locale(language)
            "sw-KE" -> Locale(language)
            "th-TH" -> Locale(language)
            "tr-TR" -> Locale(language)
            else -> Locale(language, country)
        }
        val currentLangCode =
            SessionPrefs.preferences.getString("language", null)
        val selectedLangCode = if (currentLangCode != null && currentLangCode.length != 0 && SupportedLanguages.codes.contains(currentLangCode)
        ) currentLangCode else ({
            val code = Locale.getDefault().language
            if (SupportedLanguages.codes.contains(code)) code else "en"
        })()
        // Precedence is the user-selected language, then the device language, and lastly "en" when neither is
        // listed in `SupportedLanguages.codes`. The name is shown in US English for "en" and in the default locale
        // otherwise.
        val viewLocale = if (selectedLangCode == "en") Locale.US else Locale.getDefault()
        return loc.getDisplayName(viewLocale)
    }
}
