package com.renlaro.app.ui.paymentaccount

// The mobile money connection as its screen shows it: in progress, connected, or the message of a failure.
data class ConnectMobileMoneyState(
    val isLoading: Boolean,
    val isConnected: Boolean,
    val errorMessage: String?
)
