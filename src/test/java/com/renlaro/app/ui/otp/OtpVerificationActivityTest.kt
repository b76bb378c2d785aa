/*
 * Checks that a resent sign-up code verifies the account. A successful verify starts the
 * activation screen and saves the session. First an account is created through the repository, and
 * an intent built by OtpIntentInitializer opens OtpVerificationActivity. The test moves the looper
 * clock past the countdown, asks for a new code, and waits until the backend's last code for the
 * address changes. It then types that code and verifies. Finally it checks the started action, the
 * stored user and the stored login token.
 */
package com.renlaro.app.ui.otp

import android.content.Intent
import android.os.Looper
import app.data.preferences.SessionPrefs
import app.di.ApplicationComponentImpl
import app.ui2.OtpIntentInitializer
import com.renlaro.app.RenlaroApp
import com.renlaro.app.core.data.model.request.SignUpEmailRequest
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
import renlaro.backend.RenlaroBackend
import java.time.Duration

// Sign-up OTP: the code the server sent (here a resent one), typed into the OTP screen, verifies the account (`verify-otp`), saves the
// session and opens the activation screen.
@RunWith(RobolectricTestRunner::class)
class OtpVerificationActivityTest {

    companion object {
        /**
         * Shared by the class, and started and stopped by the static hooks below, with the base
         * URL property set before any test runs.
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
     * Runs the block on the IO dispatcher and pumps the main looper until it completes. It has no
     * time limit, so a call that never completes keeps the test waiting.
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
    fun signUpCodeVerifiesAndOpensActivation() {
        val app = RuntimeEnvironment.getApplication()
        val repository = ApplicationComponentImpl.createRemoteRepository((app as RenlaroApp).component)
        // The account has to exist, with a code issued for the address, before the OTP screen can
        // verify anything.
        await { repository.signUpWithEmail(SignUpEmailRequest("otp@example.com", "Password1!", "Password1!", "2", "")) }

        val intent = Intent(app, OtpVerificationActivity::class.java)
        // Fills the intent's extras for this address before the activity is built from it.
        OtpIntentInitializer("otp@example.com", "", true, false).invoke(intent)
        val activity = Robolectric.buildActivity(OtpVerificationActivity::class.java, intent).setup().get()
        // The first code is kept so that the resend can be detected as a change.
        val first = backend.lastOtp("otp@example.com")
        // once the countdown is over a new code can be asked for; the new one is the one that counts
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        activity.binding.otpResendBtn.performClick()
        val end0 = System.currentTimeMillis() + 10_000
        // Waits up to 10 s for a different code. If the server issued the same code again, the
        // loop simply runs out of time and the test goes on with it.
        while (backend.lastOtp("otp@example.com") == first && System.currentTimeMillis() < end0) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        activity.binding.otpView.setText(backend.lastOtp("otp@example.com"))
        activity.binding.btnVerify.performClick()

        val end = System.currentTimeMillis() + 10_000
        while (shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The activation screen is identified by its action, not by its class name.
        assertEquals("com.renlaro.app.actions.OPEN_ACTIVATION", shadowOf(app).nextStartedActivity?.action)
        assertEquals("otp@example.com", SessionPrefs.getUser()?.email)
        assertTrue(!SessionPrefs.preferences.getString(SessionPrefs.KEY_LOGIN_TOKEN, null).isNullOrEmpty())
    }
}
