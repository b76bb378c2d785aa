package app.currency

import java.util.Currency
import java.util.Locale

/** A currency the wallet can show amounts in: ISO code, display name and symbol. */
data class CurrencyInfo(val code: String, val name: String, val symbol: String)

/** Every currency the platform knows, ordered by code. */
fun currencies(): List<CurrencyInfo> =
    Currency.getAvailableCurrencies()
        .sortedBy { it.currencyCode }
        .map { CurrencyInfo(it.currencyCode, it.getDisplayName(Locale.getDefault()), it.getSymbol(Locale.getDefault())) }
