package com.renlaro.app.features.payment.ui.setting

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import app.payment.setting.PaymentSettingUiState
import events.UiEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import com.renlaro.app.core.data.model.response.PaymentAccount
import model.bank.PaymentMethod
import model.bank.PaymentProvider

// Holds the payment settings screen state.
class PaymentSettingViewModel(val context: Context) : ViewModel() {

    var uiState by mutableStateOf(PaymentSettingUiState())
        private set

    // One-off events for the screen (FinishEvent closes it)
    val events = MutableSharedFlow<UiEvent>()

    fun updateState(state: PaymentSettingUiState) {
        uiState = state
    }

    companion object {
        // Whether one of the accounts is a verified account of this provider and payment method
        fun hasAccount(accounts: List<PaymentAccount>, provider: PaymentProvider, method: PaymentMethod): Boolean {
            val transferType = when (method) {
                PaymentMethod.PAYPAL -> "PayPal"
                PaymentMethod.BANK -> "Bank"
                PaymentMethod.MOBILE_MONEY -> "Mobile"
            }
            return accounts.any { it.platformType == provider.platformType && it.transferType == transferType && it.isVerified }
        }
    }
}
