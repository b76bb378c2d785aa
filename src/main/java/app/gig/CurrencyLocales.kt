/*
 * Locale constants named by currency code; each pairs a language with the country whose money is
 * formatted.
 */
package app.gig

import java.util.Locale

// The locales whose currencies the app formats, besides Locale.US.
object CurrencyLocales {
    /**
     * "in" is the legacy ISO 639 code for Indonesian that Java's Locale uses.
     */
    val IDR: Locale = Locale("in", "ID")
    val BRL: Locale = Locale("pt", "BR")
    val MXN: Locale = Locale("es", "MX")
    val PHP: Locale = Locale("en", "PH")
    val GBP: Locale = Locale.UK
    val CAD: Locale = Locale.CANADA
    val INR: Locale = Locale("en", "IN")
    val CNY: Locale = Locale.CHINA
    val PKR: Locale = Locale("ur", "PK")
    val NGN: Locale = Locale("en", "NG")
    val BDT: Locale = Locale("bn", "BD")
    val MAD: Locale = Locale("ar", "MA")
}
