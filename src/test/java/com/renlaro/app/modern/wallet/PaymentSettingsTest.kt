/*
 * Drives the payment settings screen through three ways of connecting a payout account: a bank
 * picked by country, bank and branch; a mobile money number confirmed with its OTP; and PayPal
 * through its login page. Every test first calls openPaymentSettings, which logs in and opens the
 * screen, and then uses tap and type on the returned activity. Each test checks the result by
 * whether the screen finishes and by counting the backend's recorded request lines with posted.
 * The companion's connectPayPal is public, so WithdrawTest can also use it to connect PayPal
 * before a withdrawal.
 */
package com.renlaro.app.modern.wallet

import android.app.Activity
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.renlaro.app.FromStart
import com.renlaro.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Job 22: from the wallet tab's payment settings, a bank (country, bank, branch), a mobile money account (with its
// OTP) and PayPal are connected, each posting to the backend.
@RunWith(RobolectricTestRunner::class)
class PaymentSettingsTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own harness from
     * FromStart().start(), and stop() ends it after the test.
     */
    private val s = FromStart().start()

    @After
    fun stop() = s.stop()

    /**
     * Logs in, then clicks Wallet and Payment settings, then opens the intent whose action is
     * OPEN_PAYMENT. Every tap or type in a test acts on the activity this returns.
     */
    private fun openPaymentSettings(): Activity {
        s.logIn()
        s.click("Wallet")
        s.click("Payment settings")
        return s.open(s.next("com.renlaro.app.actions.OPEN_PAYMENT"))
    }

    /**
     * The !! fails the test at once if the id is not in that activity's layout. idle(1) lets the
     * click's follow-up work run before the next step.
     */
    private fun tap(activity: Activity, id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        s.idle(1)
    }

    private fun type(activity: Activity, id: Int, value: String) {
        activity.findViewById<EditText>(id)!!.setText(value)
        s.idle(1)
    }

    /**
     * Counts by prefix, so "GET payment/banks-by-country/GH" matches that request whatever follows
     * it. A test that expects a count of 1 fails if the same request was sent twice.
     */
    private fun posted(request: String) = s.backend.requests().count { it.startsWith(request) }

    @Test
    fun aBankIsConnectedByCountryBankAndBranch() {
        val connect = openPaymentSettings()
        s.click("Bank transfer")
        tap(connect, R.id.et_country)
        s.click("Ghana")
        s.waitFor { posted("GET payment/banks-by-country/GH") == 1 }
        tap(connect, R.id.et_bank_name)
        s.click("Ghana Commercial Bank")
        s.waitFor { posted("GET payment/banks/3/branches") == 1 }
        tap(connect, R.id.et_destination_branch_code)
        s.click("Kumasi")
        type(connect, R.id.et_bank_account, "0123456789")
        type(connect, R.id.et_beneficiary_name, "Ada Okafor")
        s.click("Submit")
        // The test asserts waitFor's result, so if the screen never finishes, the test fails
        // rather than going on.
        assertTrue(s.waitFor { connect.isFinishing })
        assertEquals(1, posted("POST payment/update-bank-account"))
    }

    @Test
    fun aMobileMoneyAccountIsConnectedWithItsOtp() {
        // Set before the screen opens, so the connect flow reads the flag as true and Submit leads
        // to the OTP screen.
        FirebaseRemoteConfig.getInstance().setRemoteValue("mobile_money_sms_verification_enabled", "true")
        val connect = openPaymentSettings()
        s.click("Mobile money")
        type(connect, R.id.et_phone_number, "70123456")
        s.click("Submit")
        val otp = s.open(s.next("com.renlaro.app.actions.OPEN_MOBILE_MONEY_OTP_VERIFICATION"))
        // The backend keeps the code under the full number: the typed digits with the country code
        // in front.
        type(otp, R.id.otpView, s.backend.lastOtp("+22670123456"))
        tap(otp, R.id.btnVerify)
        assertTrue(s.waitFor { otp.isFinishing })
        assertTrue(s.backend.requests().any { it.startsWith("GET payment/verify-otp/") })
        // the OTP screen's result goes back to the connect screen, which reloads the profile and closes
        val request = shadowOf(connect).nextStartedActivityForResult
        // Robolectric does not pass a result from one activity to another by itself. The test
        // takes the request the connect screen started for a result and delivers the OTP screen's
        // result code and intent to it.
        shadowOf(connect).receiveResult(request.intent, shadowOf(otp).resultCode, shadowOf(otp).resultIntent)
        assertTrue(s.waitFor { connect.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(otp).resultCode)
    }

    @Test
    fun payPalIsConnectedFromItsLogInRedirect() {
        openPaymentSettings()
        s.click("PayPal")
        val login = s.open(s.next("com.renlaro.app.actions.OPEN_PAYPAL_LOGIN"))
        connectPayPal(s, login)
        assertTrue(s.waitFor { login.isFinishing })
        assertEquals(1, posted("POST payment/update-paypal-account"))
    }

    companion object {
        // What PayPal's page does after the person logs in: it goes to the app's redirect with the authorization code.
        fun connectPayPal(s: FromStart, login: Activity) {
            // The !! fails the test if the login screen has no view with the id paypal_webview.
            val web = login.findViewById<WebView>(R.id.paypal_webview)!!
            val redirect = object : WebResourceRequest {
                // System.nanoTime() gives each call a different authorization code. This matters
                // because WithdrawTest connects PayPal through this same method.
                override fun getUrl() = Uri.parse("https://renlaro.example/paypal/return?code=AUTH-" + System.nanoTime())
                override fun isForMainFrame() = true
                override fun isRedirect() = true
                override fun hasGesture() = false
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            }
            // Calls shouldOverrideUrlLoading directly on the WebViewClient that the login screen
            // installed, as a main-frame redirect would. idle(2) then lets the resulting work,
            // including the update-paypal-account post, run.
            shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, redirect)
            s.idle(2)
        }
    }
}
