/*
 * Checks that sign-up does not start until the terms box is checked, and that submitting the
 * filled form then starts OtpVerificationActivity. The intent it starts carries the address and
 * the sign-up flag. One local backend serves the whole class; it is started before the first test
 * and stopped after the last. The test polls the main looper until an activity start appears, and
 * then checks the backend recorded a code for the address.
 */
package com.renlaro.app.ui.activity

import android.content.Intent
import android.os.Looper
import com.renlaro.app.ui.otp.OtpVerificationActivity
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

// Legacy sign-up (SignUpActivity): accepted terms and a valid form post `signup`
// and the OTP screen opens for the address the server sent the code to.
@RunWith(RobolectricTestRunner::class)
class SignUpActivityTest {

    companion object {
        private val backend = RenlaroBackend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            // The base URL property is set before any test builds an activity.
            System.setProperty("renlaro.base_url", backend.url())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @Test
    fun signUpOpensOtpVerification() {
        val app = RuntimeEnvironment.getApplication()
        // The intent the landing screen's "Sign up" starts (MainActivity.onClick)
        val activity = Robolectric.buildActivity(SignUpActivity::class.java, Intent(app, SignUpActivity::class.java)).setup().get()

        activity.binding.etEmail.setText("grace@example.com")
        activity.binding.signupPasswordInputText.setText("Password1!")
        activity.binding.etCPass.setText("Password1!")
        // With every field filled but the terms unchecked, the button is still disabled.
        assertTrue(!activity.binding.getCodeBtn.isEnabled)
        activity.binding.checkboxAgree.isChecked = true
        activity.binding.getCodeBtn.performClick()

        // The sign-up answer arrives asynchronously. The loop runs the main looper on each pass
        // for up to 10 s of real time, until some activity start has been recorded.
        val end = System.currentTimeMillis() + 10_000
        while (shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Reading nextStartedActivity consumes the intent. If nothing was started, the null fails
        // here because the type Intent does not allow null.
        val otp: Intent = shadowOf(app).nextStartedActivity
        assertEquals(OtpVerificationActivity::class.java.name, otp.component?.className)
        // The extra named "phone" holds the email address.
        assertEquals("grace@example.com", otp.getStringExtra("phone"))
        assertTrue(otp.getBooleanExtra("Signup", false))
        assertTrue(backend.lastOtp("grace@example.com") != null)
    }
}
