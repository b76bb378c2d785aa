// Stands in for compose-ui's LocaleList as text input uses it (hint locales of a keyboard); Empty has none.
package intl

import java.util.Locale

data class HintLocales(val locales: List<Locale>) {
    companion object {
        val Empty = HintLocales(emptyList())
    }
}
