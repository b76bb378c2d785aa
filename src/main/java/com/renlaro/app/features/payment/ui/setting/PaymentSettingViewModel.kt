package com.renlaro.app.features.payment.ui.setting

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import app.payment.setting.PaymentSettingUiState

// Holds the payment settings screen state.
class PaymentSettingViewModel(val context: Context) : ViewModel() {

    var uiState by mutableStateOf(PaymentSettingUiState())
        private set

    fun updateState(state: PaymentSettingUiState) {
        uiState = state
    }
}
