package conversion

import com.renlaro.app.core.data.model.response.CurrencyAmount

/** Converts a wallet amount with the exchange rate of the selected currency. */
object AmountConverter {

    @JvmStatic
    fun convert(amount: CurrencyAmount?, exchangeRate: Double): Double = (amount?.amount ?: 0.0) * exchangeRate
}
