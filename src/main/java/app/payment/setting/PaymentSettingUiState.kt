/*
 * Immutable state for the payment settings screen; every flag defaults to false and the dialog
 * type to null.
 */
package app.payment.setting

import model.bank.PaymentMethod

data class PaymentSettingUiState(
    val isPayPalEnabled: Boolean = false,
    val isBankEnabled: Boolean = false,
    val isMobileMoneyEnabled: Boolean = false,
    val isPayPalConnected: Boolean = false,
    val isBankConnected: Boolean = false,
    val isMobileMoneyConnected: Boolean = false,
    val switchAccountDialogType: PaymentMethod? = null
)
