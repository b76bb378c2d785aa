/*
 * Builds and shows the dialog telling the user the amount is below the withdrawal minimum.
 * AmountValidateJob calls it under the fragment's main dispatcher.
 */
package app.hobby

import app.dialog.DialogHelper
import app.gig.CurrencyFormatter
import app.money.AmountConverter

class ShowAmountDialog(
    private val amount: Double,
    private val fragment: WalletFragment,
    private val currencyCode: String,
    private val countryCode: String
) {
    public suspend fun run() {
        // The minimum is looked up again here rather than passed in by the caller.
        val minimumAmount: Double = AmountConverter.getMinimumAmount(currencyCode, countryCode)
        val title: String = fragment.getString(2131886929)
        val context = fragment.requireContext()
        val withdrawalMessage: String =
            fragment.getString(2131886905)
        val minimumText: String =
            CurrencyFormatter.formatWithConversion(
                minimumAmount,
                false,
                false
            ).toString()
        val convertedAmount: String =
            CurrencyFormatter.formatWithConversion(amount, true, false).toString()
        // The message format receives the minimum first and the entered amount second, so its
        // placeholders must follow that order. The two values differ only in the first boolean
        // passed to formatWithConversion.
        DialogHelper.showDialog(
            context, title, String.format(
                withdrawalMessage,
                minimumText,
                convertedAmount
            ), fragment.getString(2131886238), null, null, true
        )
    }
}
