package com.renlaro.app.ui.paymentaccount

import android.content.Context
import livedata.SingleLiveEvent
import viewmodel.BaseViewModel

class ConnectMobileMoneyViewModel(
    private val context: Context
) : BaseViewModel() {

    private val connectState = SingleLiveEvent<ConnectMobileMoneyState>()
    val connectStateLiveData: SingleLiveEvent<ConnectMobileMoneyState> = connectState
}
