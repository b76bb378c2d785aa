/*
 * Creates a payment account through the view model's gateway while the loading indicator is shown,
 * then routes the outcome into one of the view model's states. A returned account goes to
 * accountsState. The error text INCORRECT_BANK_ACCOUNT goes to mobileMoneyState, whether it
 * arrives in an unsuccessful response or in an ErrorResult. Every other outcome, including a
 * missing response or a missing account, goes to bankAccountsState.
 */
package app.flutterwave

import app.data.result.ErrorResult
import app.data.result.SuccessResult
import com.renlaro.app.core.data.model.request.PaymentAccountRequest
import com.renlaro.app.ui.paymentaccount.PaymentAccountViewModel
import timber.log.Timber

suspend fun addPaymentAccountSuspend(viewModel: PaymentAccountViewModel, request: PaymentAccountRequest){
    viewModel.showLoading()
    when (val result = viewModel.paymentGateway.api.createPaymentAccount(request)) {
        is SuccessResult -> {
            val responseModel = result.data
            if (responseModel != null) {
                if (responseModel.isSuccessful) {
                    val account = responseModel.data
                    if (account == null) {
                        Timber.d("Added payment account successfully but the returned data is NULL.")
                        viewModel.bankAccountsState.k(Unit)
                    } else viewModel.accountsState.k(account)
                } else {
                    val message = responseModel.message
                    // The ErrorResult branch below checks the same error string, so both failure
                    // channels route the same way.
                    if (message == "api_messages.error.INCORRECT_BANK_ACCOUNT") {
                        viewModel.mobileMoneyState.k(Unit)
                    } else {
                        viewModel.bankAccountsState.k(Unit)
                    }
                }
            } else {
                Timber.d("Added payment account successfully but the returned data is NULL.")
                viewModel.bankAccountsState.k(Unit)
            }
        }
        is ErrorResult -> {
            if (result.errorMessage == "api_messages.error.INCORRECT_BANK_ACCOUNT") {
                viewModel.mobileMoneyState.k(Unit)
            } else {
                viewModel.bankAccountsState.k(Unit)
            }
        }
    }
    viewModel.hideLoading()
}
