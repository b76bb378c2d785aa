/*
 * Tests the legacy sign-in screen's three outcomes against one local backend shared by the class.
 * Each test builds a fresh screen with openSignIn, and logIn fills either the email field or the
 * country and number fields before pressing the button. waitFor pumps the main looper and fails
 * with "timed out". nextStarted waits for an activity start and consumes it. The checks are, in
 * order: a good login by email and then by mobile opens ModernMainActivity, refused logins show
 * their messages, and an unverified account is sent to OTP verification.
 */
package com.renlaro.app.ui.signin

import android.content.Intent
import android.os.Looper
import app.data.preferences.SessionPrefs
import app.di.ApplicationComponentImpl
import com.renlaro.app.R
import com.renlaro.app.RenlaroApp
import com.renlaro.app.core.data.model.request.SignUpEmailRequest
import com.renlaro.app.modern.main.ModernMainActivity
import com.renlaro.app.ui.otp.OtpVerificationActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import renlaro.backend.RenlaroBackend

// Legacy log-in: SignInActivity posts `login` and routes by the answer: main screen, OTP, or the refusal's message.
@RunWith(RobolectricTestRunner::class)
class SignInActivityTest {

    companion object {
        /**
         * Started once for the class, with the base URL property set before the first test.
         */
        private val backend = RenlaroBackend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            System.setProperty("renlaro.base_url", backend.url())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    /**
     * The application whose started activities nextStarted reads.
     */
    private val app = RuntimeEnvironment.getApplication()

    // The intent the landing screen's "Log in" starts (ui.activity.MainActivity.onClick)
    private fun openSignIn(): SignInActivity =
        Robolectric.buildActivity(SignInActivity::class.java, Intent(app, SignInActivity::class.java)).setup().get()

    /**
     * In mobile mode, it selects the mobile option, sets the country picker to KE and types the
     * number. Both modes then set the password and press login.
     */
    private fun logIn(activity: SignInActivity, account: String, password: String, mobile: Boolean = false) {
        if (mobile) {
            activity.binding.rbMobile.performClick()
            activity.binding.ccp.setCountryForNameCode("KE")
            activity.binding.loginPhoneInputText.setText(account)
        } else {
            activity.binding.etEmail.setText(account)
        }
        activity.binding.loginPasswordInputText.setText(password)
        activity.binding.btnLogin.performClick()
    }

    /**
     * Pumps the main looper every 10 ms for up to 10 s. Unlike the helper in the certificate test,
     * it fails the test when time runs out.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", done())
    }

    /**
     * Consumes the intent, so a later call waits for the next start rather than seeing this one
     * again.
     */
    private fun nextStarted(): Intent {
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    /**
     * Runs the block on the IO dispatcher and pumps the main looper until it completes, with no
     * time limit.
     */
    private fun <T> await(block: suspend () -> T): T {
        val call = CoroutineScope(Dispatchers.IO).async { block() }
        while (!call.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return runBlocking { call.await() }
    }

    @Test
    fun emailOrMobileLogInSavesTheSessionAndOpensTheMainScreen() {
        logIn(openSignIn(), "ada@example.com", "Password1!")
        assertEquals(ModernMainActivity::class.java.name, nextStarted().component?.className)
        assertEquals("ada@example.com", SessionPrefs.getUser()?.email)
        assertTrue(SessionPrefs.preferences.getBoolean("IsLoginPref", false))

        // Clears the first login's session, so the mobile login's checks cannot pass on the stored
        // user from the email login.
        SessionPrefs.clearSession()
        // The number is typed without a country code, and the stored mobileNumber must equal it
        // exactly.
        logIn(openSignIn(), "712345678", "Password1!", mobile = true)
        assertEquals(ModernMainActivity::class.java.name, nextStarted().component?.className)
        assertEquals("712345678", SessionPrefs.getUser()?.mobileNumber)
        assertTrue(!SessionPrefs.preferences.getString(SessionPrefs.KEY_LOGIN_TOKEN, null).isNullOrEmpty())
    }

    @Test
    fun refusedLogInsShowTheirMessages() {
        val activity = openSignIn()
        logIn(activity, "", "Password1!")
        // Checked right after the click with no waiting, so the empty-field error is set before
        // any request.
        assertEquals(app.getString(R.string.s_field_required), activity.binding.tetEmail.error)

        logIn(activity, "ada@example.com", "wrong-password")
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        // The toast shows the server's message key exactly as sent.
        assertEquals("api_messages.error.INVALID_CREDENTIALS", ShadowToast.getTextOfLatestToast())

        // Resets the toast record, so the next waitFor waits for the new toast instead of finding
        // the old one.
        ShadowToast.reset()
        logIn(activity, "suspended@example.com", "Password1!")
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.account_suspended), ShadowToast.getTextOfLatestToast())
        // None of the three refused attempts started an activity.
        assertEquals(null, shadowOf(app).peekNextStartedActivity())
    }

    @Test
    fun unverifiedAccountGoesToOtp() {
        val repository = ApplicationComponentImpl.createRemoteRepository((app as RenlaroApp).component)
        // An account that signed up but never verified its code, which the login then routes to
        // OTP.
        await { repository.signUpWithEmail(SignUpEmailRequest("new@example.com", "Password1!", "Password1!", "2", "")) }
        logIn(openSignIn(), "new@example.com", "Password1!")
        val otp = nextStarted()
        assertEquals(OtpVerificationActivity::class.java.name, otp.component?.className)
        // Here too the "phone" extra holds the email address.
        assertEquals("new@example.com", otp.getStringExtra("phone"))
    }
}
