package com.renlaro.app.ui.paymentaccount

import Tg.e_2
import androidx.lifecycle.viewModelScope
import auth.AuthRepository
import kotlinx.coroutines.launch
import app.flutterwave.addPaymentAccountSuspend
import app.flutterwave.fetchProfileSuspend
import com.renlaro.app.core.data.model.request.PaymentAccountRequest
import com.renlaro.app.core.data.model.response.PaymentAccount
import payment.PayPalAccountRepository
import app.data.preferences.SessionPrefs
import livedata.SingleLiveEvent
import viewmodel.BaseViewModel

class PaymentAccountViewModel(
    private val defaultDispatcher: e_2,
    appPreferences: SessionPrefs,
    val paymentGateway: PayPalAccountRepository,
    val profileGateway: AuthRepository
) : BaseViewModel() {

    // The payment account just added
    internal val accountsState = SingleLiveEvent<PaymentAccount>()
    /**
     * Each public event is the same object as the internal one above it; the internal ones stay
     * reachable from the suspend helpers in this module that post the outcome.
     */
    val accounts: SingleLiveEvent<PaymentAccount> = accountsState

    // Adding failed
    internal val bankAccountsState = SingleLiveEvent<Unit>()
    val bankAccounts: SingleLiveEvent<Unit> = bankAccountsState

    // Adding failed: the bank account number is incorrect
    internal val mobileMoneyState = SingleLiveEvent<Unit>()
    val mobileMoneyAccounts: SingleLiveEvent<Unit> = mobileMoneyState

    // The profile holding the accounts was loaded again
    internal val statusState = SingleLiveEvent<Unit>()
    val status: SingleLiveEvent<Unit> = statusState

    // The Flutterwave mobile money connection: in progress, its error, its success message
    val connectFlutterwaveState = SingleLiveEvent<Boolean>()
    val error = SingleLiveEvent<String?>()
    val operationSucceeded = SingleLiveEvent<String?>()

    // The mobile money form adds its account as the bank form does; the fragment observes the outcome
    fun connectFlutterwave(request: PaymentAccountRequest) = addPaymentAccount(request)

    fun addPaymentAccount(request: PaymentAccountRequest) {
        // Runs on viewModelScope, not defaultDispatcher, and is cancelled when the ViewModel is
        // cleared; the helper receives this ViewModel to post the outcome.
        viewModelScope.launch { addPaymentAccountSuspend(this@PaymentAccountViewModel, request) }
    }

    fun loadPaymentAccounts() {
        // Reloads the profile; the helper posts through this ViewModel's events.
        viewModelScope.launch { fetchProfileSuspend(this@PaymentAccountViewModel) }
    }
}
