// Stands in for ML Kit's TranslateLanguage tag normalisation (ML Kit translate is not served): a BCP-47 language
// tag in its canonical form (e.g. "pt_br" -> "pt-BR").
package app.ui

import java.util.Locale

object Translate {
    @JvmStatic
    fun normalizeTag(tag: String): String = Locale.forLanguageTag(tag.replace('_', '-')).toLanguageTag()
}
