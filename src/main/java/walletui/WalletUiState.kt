package walletui

// The wallet screen: the withdrawal being entered (amount, its allowed decimals, account and gateway) and the
// error and information messages to show.
data class WalletUiState(
    val outputErrorMessage: String?,
    val inputWithdrawAmount: Double,
    val inputMaxDecimalDigits: Int,
    val inputAccountName: String,
    val inputGatewayType: String,
    val message: String?
)
