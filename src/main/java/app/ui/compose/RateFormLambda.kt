/*
 * Stores fixed rate-form arguments as a (Composer, Int) function that calls
 * RateFormContent.RateForm with them when invoked.
 */
package app.ui.compose

import androidx.compose.runtime.Composer

import app.ui.rate.RateFormContent

import com.renlaro.app.core.data.model.response.ExchangeRateCurrency

class RateFormLambda(
    val amount: Double,
    val currency: ExchangeRateCurrency,
    val state: CurrencyAmountHandler,
    val onChange: Function0<Unit>,
    val modifier: j1.q_2,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Sets bit 1 on changedFlags. The changed argument is not used.
        val flags = W0.b_2.C(changedFlags or 1)
        RateFormContent.RateForm(amount, currency, state, onChange, modifier, composer, flags)
    }
}
