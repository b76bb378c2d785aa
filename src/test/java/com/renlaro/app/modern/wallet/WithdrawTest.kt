package com.renlaro.app.modern.wallet

import androidx.compose.ui.semantics.SemanticsActions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.renlaro.app.FromStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import app.data.preferences.SessionPrefs
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Job 21: from the wallet tab, a withdrawal to PayPal under the minimum or above the balance is refused with the app's
// message; a valid one posts transaction/withdrawal-request and the balance falls.
@RunWith(RobolectricTestRunner::class)
class WithdrawTest {

    /**
     * A fresh start is made for each test, since JUnit builds a new instance per test.
     */
    private val s = FromStart().start()

    @After
    fun stop() = s.stop()

    // the amount field: the last text field showing (the sheet is over the screens)
    private fun typeAmount(amount: String) = s.type(s.nodes().count { SemanticsActions.SetText in it.config } - 1, amount)

    /**
     * With last = true, the sheet's PayPal and Withdraw are clicked, not the same labels on the
     * screen behind it.
     */
    private fun requestWithdrawal(amount: String) {
        s.click("Withdraw")
        s.click("PayPal", last = true)
        typeAmount(amount)
        s.click("Withdraw", last = true)
    }

    @Test
    fun underTheMinimumAndAboveTheBalanceAreRefusedAValidOnePosts() {
        // Set before logging in. The minimum of 5 comes back as 5 × 1550 = 7750 NGN in the message
        // below.
        FirebaseRemoteConfig.getInstance().setRemoteValue("minimum_paypal_withdrawal_amount", "5")
        val main = s.logIn()
        s.click("Wallet")
        // the PayPal account is connected through the payment settings first
        s.click("Payment settings")
        s.open(s.next("com.renlaro.app.actions.OPEN_PAYMENT"))
        s.click("PayPal")
        PaymentSettingsTest.connectPayPal(s, s.open(s.next("com.renlaro.app.actions.OPEN_PAYPAL_LOGIN")))
        // After the PayPal log-in screen, the test acts on the main screen again.
        s.activity = main
        s.see("₦38750.00 NGN")
        // the account is known to the withdrawal once the refreshed profile is stored
        assertTrue(s.waitFor { SessionPrefs.preferences.getString("USER", null).orEmpty().contains("\"PayPal\"") })

        requestWithdrawal("1000")
        s.see("The minimum withdrawal is ₦7750.00 NGN; ₦1000.00 NGN is less.")
        // The sheet is still open after the refusal, so only the amount is typed again.
        typeAmount("40000")
        s.click("Withdraw", last = true)
        s.see("The amount ₦40000.00 NGN is more than your balance of ₦38750.00 NGN.")
        s.click("OK")
        // Neither refused amount reached the server.
        assertTrue(s.backend.requests().none { it.startsWith("POST transaction/withdrawal-request") })

        requestWithdrawal("15500")
        // The balance falls by the withdrawal: 38750 − 15500 = 23250.
        s.see("₦23250.00 NGN")
        assertEquals(1, s.backend.requests().count { it.startsWith("POST transaction/withdrawal-request") })
    }
}
