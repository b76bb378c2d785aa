package walletui

import com.renlaro.app.core.data.model.response.CurrencyAmount

// The wallet screen: the withdrawal being entered (amount, its allowed decimals, account and gateway) and the
// error and information messages to show; the balance (amount in its currency) and the rate to the selected currency.
data class WalletUiState(
    val outputErrorMessage: String?,
    val inputWithdrawAmount: Double,
    val inputMaxDecimalDigits: Int,
    val inputAccountName: String,
    val inputGatewayType: String,
    val message: String?,
    val currency: CurrencyAmount? = null,
    val exchangeRate: Double = 1.0
)
