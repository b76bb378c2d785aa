/*
 * Performs a withdrawal of amount from the wallet. It checks the amount against the current
 * balance, shows loading and stops if the account is suspended. It then sends the request with the
 * amount converted to USD. Success emits on eventChannel and failure goes to showPayoutError, and
 * loading is hidden after either outcome.
 */
package app.ui.compose

import com.renlaro.app.R
import com.renlaro.app.core.data.model.request.WithdrawRequest
import com.renlaro.app.modern.wallet.WalletViewModel
import app.money.AmountConverter
import kotlinx.coroutines.CoroutineScope
import app.gig.CurrencyFormatter
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import timber.log.Timber

class WithdrawAction(
    private val viewModel: WalletViewModel,
    private val amount: Double
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val currentState = viewModel.currentState
        val currentBalance = AmountConverter.convert(
            currentState.currency,
            currentState.exchangeRate
        )

        // The comparison uses the balance rounded to scale 2 by CurrencyFormatter, so an amount
        // equal to that rounded value is allowed.
        val isAmountAllowed = amount <= CurrencyFormatter.roundToScale(2, currentBalance).toDouble()
        if (!isAmountAllowed) {
            val message = viewModel.context.getString(R.string.error_withdrawal_balance)
            // The error string takes the formatted balance first and the formatted amount second;
            // this path sends no request and never shows loading.
            viewModel.setState(
                viewModel.currentState.copy(
                    message = String.format(
                        message,
                        CurrencyFormatter.formatWithConversion(currentBalance, true, false).toString(),
                        CurrencyFormatter.formatWithConversion(amount, true, false).toString()
                    )
                )
            )
            return
        }

        viewModel.showLoading()

        if (viewModel.checkAccountSuspension()) {
            viewModel.hideLoading()
            return
        }

        // State is read again here, so the request uses the account name and gateway type that are
        // current after the suspension check.
        val state = viewModel.currentState
        val result = viewModel.walletRepository.api.withdraw(
            WithdrawRequest(
                CurrencyFormatter.convertToUsd(amount),
                state.inputAccountName,
                state.inputGatewayType
            )
        )

        when (result) {
            is SuccessResult -> {
                Timber.d("Withdraw successfully.")
                viewModel.eventChannel.emit(Unit)
            }

            is ErrorResult -> {
                viewModel.showPayoutError(result.errorMessage)
            }
        }

        viewModel.hideLoading()
    }
}
