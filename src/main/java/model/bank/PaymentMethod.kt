/*
 * Lists three payment methods: PayPal, bank and mobile money.
 */
package model.bank

enum class PaymentMethod {
    PAYPAL,
    BANK,
    MOBILE_MONEY
}
