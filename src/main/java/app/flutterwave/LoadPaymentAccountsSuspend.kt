/*
 * Reads the stored user's payment accounts and, on dispatcherScope, sets three tiles: Flutterwave
 * bank, Flutterwave mobile money and PayPal. Each tile shows whether a verified account with that
 * platform and transfer type exists. A missing or corrupt stored user counts as having no
 * accounts.
 */
package app.flutterwave

import app.data.preferences.SessionPrefs
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.renlaro.app.R
import com.renlaro.app.core.data.model.response.PaymentAccount
import com.renlaro.app.core.data.model.response.User
import kotlinx.coroutines.withContext

private suspend fun ConnectPaymentAccountFragment.loadPaymentAccounts() {
    var user: User? = null
    try {
        user = Gson().fromJson(SessionPrefs.preferences.getString("USER", null), User::class.java)
    } catch (e: JsonSyntaxException) {
        // Corrupt JSON is removed so the next read does not repeat the failure.
        SessionPrefs.preferences.removeKey("USER")
    }

    val accounts = user?.paymentAccounts ?: emptyList()
    withContext(dispatcherScope) {
        // One variable is reused for all three checks; each result goes straight to its tile along
        // with that tile's own pair of strings.
        var isConnected = findConnected("Flutterwave", "Bank", accounts)
        bindAccountTile(isConnected, binding.bankTileTextIcon, binding.bankAccountIsActivated, R.string.connect_your_bank, R.string.update_bank_transfer_details)
        isConnected = findConnected("Flutterwave", "Mobile", accounts)
        bindAccountTile(isConnected, binding.mobileMoneyTileTextIcon, binding.mobileAccountIsActivated, R.string.connect_mobile_money, R.string.update_mobile_money_details)
        isConnected = findConnected("PayPal", "PayPal", accounts)
        bindAccountTile(isConnected, binding.payPalTileTextIcon, binding.payPalAccountIsActivated, R.string.connect_paypal, R.string.update_paypal_details)
    }
}

// Whether the user has a verified account of this platform and transfer type
private fun ConnectPaymentAccountFragment.findConnected(platform: String, type: String, accounts: List<PaymentAccount>) =
    accounts.any { it.platformType == platform && it.transferType == type && it.isVerified }
