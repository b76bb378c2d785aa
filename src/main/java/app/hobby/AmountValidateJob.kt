/*
 * Checks a withdrawal amount against the minimum for the currency and country. If the amount is
 * high enough, it launches the withdrawal in the transaction view model's scope. Otherwise it
 * switches to the fragment's main dispatcher to show the minimum-amount dialog. Because it is a
 * suspend (CoroutineScope) -> Unit, an instance can be passed straight to a coroutine builder as
 * its block.
 */
package app.hobby

import androidx.lifecycle.viewModelScope
import app.gig.CurrencyFormatter
import app.money.AmountConverter
import app.renlaro.async.withdraw
import com.renlaro.app.viewmodel.TransactionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AmountValidateJob(
    private val amount: Double,
    private val fragment: WalletFragment,
    private val currencyCode: String,
    private val countryCode: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and all the work happens in run.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    public suspend fun run() {
        fragment.transactionViewModel
        val minimumAmount: Double =
            AmountConverter.getMinimumAmount(currencyCode, countryCode)
        val minimumConvertedUsd: Double =
            CurrencyFormatter.convertFromUsd(minimumAmount)

        // Equality counts as enough: with a converted minimum of 5.0, an amount of 5.0 withdraws
        // and 4.99 shows the dialog.
        if (amount >= minimumConvertedUsd) {
            val viewModelForParams: TransactionViewModel =
                fragment.transactionViewModel
            // The withdrawal is launched, not awaited, so run returns before it finishes.
            viewModelForParams.viewModelScope.launch {
                viewModelForParams.withdraw(
                    amount,
                    currencyCode,
                    countryCode
                )
            }
        } else {
            val dispatcher = fragment.mainDispatcher
            withContext(dispatcher) {
                ShowAmountDialog(amount, fragment, currencyCode, countryCode).run()
            }
        }
    }
}
