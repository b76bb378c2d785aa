/*
 * Converts amounts between USD and a stored exchange currency and formats them as currency text.
 * The conversion methods read the EXCHANGE_CURRENCY JSON from SessionPrefs on every call and parse
 * it with Gson, so a changed rate applies on the next call. A missing entry parses to null and
 * falls back to source USD and rate 1.0. formatWithConversion builds on formatCurrency, and
 * convertToUsd builds on roundToScale.
 */
package app.gig

import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import app.data.preferences.SessionPrefs
import app.torvavan.ui.HashUtil
import com.google.gson.Gson
import com.renlaro.app.core.data.model.response.ExchangeRateCurrency
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

object CurrencyFormatter {

    /**
     * The order matters: currencyEntries and currencyCodes follow it, and formatCurrency takes the
     * first locale whose currency code matches.
     */
    val supportedLocales: List<Locale> = listOf(
        Locale.US,
        CurrencyLocales.IDR,
        CurrencyLocales.BRL,
        CurrencyLocales.MXN,
        CurrencyLocales.PHP,
        CurrencyLocales.GBP,
        CurrencyLocales.CAD,
        CurrencyLocales.INR,
        CurrencyLocales.CNY,
        CurrencyLocales.PKR,
        CurrencyLocales.NGN,
        CurrencyLocales.BDT,
        CurrencyLocales.MAD
    )
    /**
     * Pairs each currency code, derived from its locale by Currency.getInstance, with that locale;
     * if two locales share a code, lookups use the earlier one.
     */
    val currencyEntries: List<Pair<String, Locale>> = supportedLocales.map { locale ->
        val currency = Currency.getInstance(locale)
        currency.currencyCode to locale
    }
    val currencyCodes: List<String> = supportedLocales.map { locale ->
        val currency = Currency.getInstance(locale)
        currency.currencyCode
    }

    fun convertFromUsd(value: Double): Double {
        val prefs = SessionPrefs.preferences
        val json = prefs.getString("EXCHANGE_CURRENCY", null)
        val exchangeCurrency = Gson().fromJson(json, ExchangeRateCurrency::class.java)

        val sourceCurrency = exchangeCurrency?.source?.currency ?: "USD"
        // With a USD source the value is returned unchanged; otherwise it is multiplied by the
        // rate, e.g. 2.0 at rate 15000 gives 30000.0.
        if (sourceCurrency == "USD") {
            return value
        }

        return value * (exchangeCurrency?.rate ?: 1.0)
    }

    fun formatWithConversion(value: Double, reunit: Boolean, enableUsd: Boolean): SpannableString {
        val prefs = SessionPrefs.preferences
        val json = prefs.getString("EXCHANGE_CURRENCY", null)
        val exchangeCurrency = Gson().fromJson(json, ExchangeRateCurrency::class.java)

        val sourceCurrency = exchangeCurrency?.source?.currency ?: "USD"

        // With a USD source the value is formatted as it is, and reunit and enableUsd have no
        // effect.
        if (sourceCurrency == "USD") {
            return SpannableString(formatCurrency(value, sourceCurrency, true))
        }

        val exchangeRate = exchangeCurrency?.rate ?: 1.0

        val convertedValue: Double
        val formatted: String
        // When reunit is set, value is taken as already in the source currency, so only the other
        // branch applies the rate.
        if (reunit) {
            convertedValue = value
            formatted = formatCurrency(convertedValue, sourceCurrency, true)
        } else {
            convertedValue = value * exchangeRate
            formatted = formatCurrency(convertedValue, sourceCurrency, true)
        }

        if (!enableUsd) {
            return SpannableString(formatted)
        }

        // The USD text always comes from the unconverted value, whichever branch ran above.
        val originalUsdFormatted = formatCurrency(value, "USD", true)
        val formattedText = HashUtil.concat(originalUsdFormatted, " ≈ ", formatted)

        // The part after the USD amount is shown at half size
        val spannable = SpannableString(formattedText)
        // The span starts one character past the USD text's length, e.g. index 8 for a 7-character
        // USD text, and runs to the end.
        val secondPartStart = originalUsdFormatted.length + 1
        val secondPartEnd = spannable.length
        spannable.setSpan(
            RelativeSizeSpan(0.5f),
            secondPartStart,
            secondPartEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannable
    }

    fun formatCurrency(amount: Double, currencyCode: String, includeCode: Boolean): String {
        // Codes not in currencyEntries fall back to the raw Double text, e.g. 2.5 gives 2.5, with
        // no currency symbol or rounding.
        val entry = currencyEntries.firstOrNull { it.first == currencyCode }

        val formatted = if (entry != null) {
            // The number uses the locale's own currency. FLOOR with two to three fraction digits
            // and no grouping turns 1234.5678 under Locale.US into $1234.567, and 5.0 into $5.00.
            val numberFormat = NumberFormat.getCurrencyInstance(entry.second).apply {
                roundingMode = RoundingMode.FLOOR
                maximumFractionDigits = 3
                minimumFractionDigits = 2
                isGroupingUsed = false
            }
            numberFormat.format(amount)
        } else {
            amount.toString()
        }

        return if (includeCode) {
            HashUtil.concat(formatted, " ", currencyCode)
        } else {
            formatted
        }
    }

    // A single non-zero fraction digit is padded to two places; longer fractions are floored to [scale] digits
    fun roundToScale(scale: Int, value: Double): BigDecimal {
        // Building the value from the Double's decimal string keeps 0.1 as exactly 0.1 rather than
        // its binary expansion.
        val bigDecimal = BigDecimal(value.toString())

        val fractionValue = if (bigDecimal.scale() > 0) {
            // This is the absolute fraction digits read as a whole number, e.g. 2.5 gives 5; only
            // the scale-1 branch reads it.
            bigDecimal.remainder(BigDecimal.ONE).movePointRight(bigDecimal.scale()).abs().toLong()
        } else {
            0L
        }

        // 3.0 keeps scale 1, and roundToScale(3, 1.23456) gives 1.234; FLOOR moves negatives down,
        // so -1.23456 gives -1.235.
        val rounded = when {
            bigDecimal.scale() == 1 -> {
                if (fractionValue != 0L) bigDecimal.setScale(2, RoundingMode.UNNECESSARY)
                else bigDecimal
            }

            bigDecimal.scale() > scale -> bigDecimal.setScale(scale, RoundingMode.FLOOR)
            else -> bigDecimal
        }

        return rounded
    }

    fun convertToUsd(value: Double): Double {
        val prefs = SessionPrefs.preferences
        val json = prefs.getString("EXCHANGE_CURRENCY", null)
        val exchangeCurrency = Gson().fromJson(json, ExchangeRateCurrency::class.java)

        // The stored rate is applied whatever the source currency; e.g. 30000.0 at rate 15000
        // gives 2.0. A rate of 0 gives Infinity, and the BigDecimal string constructor then throws
        // NumberFormatException.
        val exchangeRate = exchangeCurrency?.rate ?: 1.0
        val usdValue = value / exchangeRate

        return roundToScale(3, usdValue).toDouble()
    }
}
