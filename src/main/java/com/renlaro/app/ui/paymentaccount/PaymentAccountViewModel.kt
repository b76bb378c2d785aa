package com.renlaro.app.ui.paymentaccount

import Tg.e_2
import androidx.lifecycle.viewModelScope
import auth.AuthRepository
import kotlinx.coroutines.launch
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

    fun loadPaymentAccounts() {
        viewModelScope.launch {
        }
    }
}
