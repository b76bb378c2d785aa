package amount

import app.gig.CurrencyFormatter
import java.math.BigDecimal
import java.math.RoundingMode

object AmountUtils {

    /** The wallet balance (kept in USD) in the user's display currency. */
    @JvmStatic
    fun convertAmount(balance: Double): Double = CurrencyFormatter.convertFromUsd(balance)

    /** [amount] cut down to [maxDecimals] decimal digits. */
    @JvmStatic
    fun scaleAmount(maxDecimals: Int, amount: Double): Double =
        BigDecimal.valueOf(amount).setScale(maxDecimals, RoundingMode.DOWN).toDouble()
}
