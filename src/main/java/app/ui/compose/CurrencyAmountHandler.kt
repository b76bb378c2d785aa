/*
 * Turns one UI callback argument into wallet view-model work, with kind choosing the branch. A
 * currency code is wrapped in an ExchangeCurrency and passed to launchRequest with three callables
 * built from the view model. A number is converted to Double and handed to WithdrawAction inside
 * the view model's coroutine scope.
 */
package app.ui.compose

import androidx.lifecycle.viewModelScope
import com.renlaro.app.core.data.model.response.ExchangeCurrency
import com.renlaro.app.modern.wallet.WalletViewModel
import kotlinx.coroutines.launch
import viewmodel.launchRequest

// kind 0 handles a picked currency code, any other kind handles an entered amount.
class CurrencyAmountHandler(val viewModel: WalletViewModel, val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Any argument that is not a String throws ClassCastException here, before a
                // request starts.
                val currencyCode = p1 as String
                val currency = ExchangeCurrency(sourceCurrency = currencyCode)
                viewModel.launchRequest(
                    ExchangeRateFetcher(viewModel, currency)::invoke,
                    ExchangeRateSaver(viewModel)::invoke,
                    ExchangeRateErrorHandler(viewModel)::invoke
                )
            }
            else -> {
                val value = p1 as Number
                val amount = value.toDouble()
                viewModel.viewModelScope.launch { WithdrawAction(viewModel, amount)(this) }
            }
        }
    }
}
