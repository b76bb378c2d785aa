package model.bank

/** The payout platforms a payment account belongs to, with the platform type the backend stores. */
enum class PaymentProvider(val platformType: String) {
    PAYPAL("PayPal"),
    FLUTTERWAVE("Flutterwave")
}
