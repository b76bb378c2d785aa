package com.renlaro.app.ui.paymentaccount

import com.renlaro.app.core.data.model.response.PaymentAccount

// The user's payment accounts of one kind as the payment account screens show them: loading, the accounts, or the
// message of a failed load.
data class PayPalAccountState(
    val isLoading: Boolean,
    val accounts: List<PaymentAccount>,
    val errorMessage: String?
)
