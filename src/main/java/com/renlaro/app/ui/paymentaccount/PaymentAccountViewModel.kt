package com.renlaro.app.ui.paymentaccount

import Tg.e_2
import androidx.lifecycle.viewModelScope
import auth.AuthRepository
import kotlinx.coroutines.launch
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import com.renlaro.app.core.data.model.request.PaymentAccountRequest
import payment.PayPalAccountRepository
import app.data.preferences.SessionPrefs
import livedata.SingleLiveEvent
import viewmodel.BaseViewModel

class PaymentAccountViewModel(
    private val defaultDispatcher: e_2,
    appPreferences: SessionPrefs,
    private val paymentAccountRepository: PayPalAccountRepository,
    private val paymentGateway: AuthRepository
) : BaseViewModel() {

    private val accountsState = SingleLiveEvent<PayPalAccountState>()
    val accounts: SingleLiveEvent<PayPalAccountState> = accountsState

    private val bankAccountsState = SingleLiveEvent<PayPalAccountState>()
    val bankAccounts: SingleLiveEvent<PayPalAccountState> = bankAccountsState

    private val mobileMoneyState = SingleLiveEvent<PayPalAccountState>()
    val mobileMoneyAccounts: SingleLiveEvent<PayPalAccountState> = mobileMoneyState

    private val statusState = SingleLiveEvent<PayPalAccountState>()
    val status: SingleLiveEvent<PayPalAccountState> = statusState

    // The Flutterwave mobile money connection: in progress, its error, its success message
    val connectFlutterwaveState = SingleLiveEvent<Boolean>()
    val error = SingleLiveEvent<String?>()
    val operationSucceeded = SingleLiveEvent<String?>()

    fun connectFlutterwave(request: PaymentAccountRequest) {
        viewModelScope.launch(defaultDispatcher) {
            connectFlutterwaveState.postValue(true)
            when (val result = paymentAccountRepository.api.createPaymentAccount(request)) {
                is SuccessResult -> {
                    val account = result.data?.data
                    val user = SessionPrefs.getUser()
                    if (user != null && account != null) {
                        val accounts = (user.paymentAccounts ?: emptyList()).filter {
                            !(it.platformType == account.platformType && it.transferType == account.transferType)
                        } + account
                        SessionPrefs.saveUser(user.copy(paymentAccounts = accounts))
                    }
                    operationSucceeded.postValue(result.data?.message)
                }
                is ErrorResult -> error.postValue(result.errorMessage)
            }
            connectFlutterwaveState.postValue(false)
        }
    }

    // Connects a payment account; on success the user's stored accounts gain it and status reports them
    fun addPaymentAccount(request: PaymentAccountRequest) {
        viewModelScope.launch(defaultDispatcher) {
            showLoading()
            when (val result = paymentAccountRepository.api.createPaymentAccount(request)) {
                is SuccessResult -> {
                    val user = SessionPrefs.getUser()
                    val account = result.data?.data
                    val accounts = (user?.paymentAccounts ?: emptyList()).filter {
                        account == null || !(it.platformType == account.platformType && it.transferType == account.transferType)
                    } + listOfNotNull(account)
                    if (user != null) SessionPrefs.saveUser(user.copy(paymentAccounts = accounts))
                    statusState.postValue(PayPalAccountState(false, accounts, null))
                }
                is ErrorResult -> {
                    showError(result.errorMessage.orEmpty())
                    statusState.postValue(PayPalAccountState(false, emptyList(), result.errorMessage))
                }
            }
            hideLoading()
        }
    }

    fun loadPaymentAccounts() {
        viewModelScope.launch {
        }
    }
}
