package com.renlaro.app.ui.paymentaccount

import android.content.Context
import livedata.SingleLiveEvent
import viewmodel.BaseViewModel

/**
 * Holds the mobile money connection state and the country lookup result for that screen.
 */
class ConnectMobileMoneyViewModel(
    val appContext: Context
) : BaseViewModel() {

    private val connectState = SingleLiveEvent<ConnectMobileMoneyState>()
    /**
     * Same object as connectState, under the public name that observers use.
     */
    val connectStateLiveData: SingleLiveEvent<ConnectMobileMoneyState> = connectState

    // Set once the user's country is known (stored, or looked up from the location)
    val countryResolved = SingleLiveEvent<Unit>()
}
