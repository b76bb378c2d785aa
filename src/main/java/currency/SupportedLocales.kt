package currency

import java.util.Currency
import java.util.Locale

/** One locale per currency the platform knows for a country, ordered by country, for the currency pickers. */
object SupportedLocales {
    val locales: List<Locale> by lazy {
        Locale.getAvailableLocales()
            .filter { it.country.length == 2 && runCatching { Currency.getInstance(it) }.getOrNull() != null }
            .sortedBy { it.country }
            .distinctBy { Currency.getInstance(it).currencyCode }
    }
}
