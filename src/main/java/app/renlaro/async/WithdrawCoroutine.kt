/*
 * Converts the amount to USD and sends a withdrawal request unless the account is suspended, then
 * posts to transactionsFlowUpdate after success or error alike.
 */
package app.renlaro.async

import app.gig.CurrencyFormatter
import app.data.result.ErrorResult
import app.data.result.Result
import app.data.result.SuccessResult
import com.renlaro.app.R
import com.renlaro.app.core.data.model.request.WithdrawRequest
import com.renlaro.app.viewmodel.TransactionViewModel
import timber.log.Timber

suspend fun TransactionViewModel.withdraw(amount: Double, accountNumber: String, code: String) {
    showLoading()
    // A suspended account returns before any request and without posting to
    // transactionsFlowUpdate.
    if (checkSuspended()) {
        hideLoading()
        return
    }

    val money = CurrencyFormatter.convertToUsd(amount)
    val request = WithdrawRequest(money, accountNumber, code)
    when (val result: Result<*> = exchangeRepository.api.withdraw(request)) {
        is SuccessResult -> {
            Timber.i("Withdraw successfully.")
        }
        is ErrorResult -> {
            var error: String = result.errorMessage.orEmpty()
            // Only this server message key is replaced with a localized string; other error text
            // is shown as received, and a null message becomes an empty string.
            if (error == "api_messages.error.FAILED_TO_SEND_PAYOUT") {
                error = appContext.getString(R.string.error_failed_to_send_payout)
            }
            showError(error)
        }
    }

    transactionsFlowUpdate.postValue(Unit)
    hideLoading()
}
