package app.ui.compose

/** A payment option: its transfer type and the name shown for it. */
data class PaymentOption(
    val transferType: String,
    val displayName: String,
)
