/*
 * Runs password recovery through the real screens, with a separate FromStart session for each
 * test. Both tests finish through verifyAndReset. It opens the OTP screen from the queued intent
 * and types the code the backend last issued for the contact. It then sets and confirms a new
 * password and waits for the reset screen to finish. The mobile test first turns on the captcha
 * flag in remote config, then completes the captcha activity by hand and returns its result to the
 * authentication screen.
 */
package com.renlaro.app.features.authentication

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.hcaptcha.sdk.HCaptchaTokens
import com.renlaro.app.FromStart
import com.renlaro.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import recovery.CaptchaContract

// Job 9 from the start: launcher → log in → "Forgot password?" → the code → the OTP screen → a new password.
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordFromStartTest {

    /**
     * Created as a field, so JUnit's fresh instance for each test gives each test its own session,
     * stopped after it.
     */
    private val s = FromStart().start()

    @After
    fun stop() = s.stop()

    private fun verifyAndReset(contact: String) {
        val otp = s.open(s.next { it.component?.className?.endsWith("OtpVerificationActivity") == true })
        // lastOtp must be asked with the contact exactly as the app sent it: the plain email, or
        // the full international number for mobile.
        otp.findViewById<EditText>(R.id.otpView)!!.setText(s.backend.lastOtp(contact))
        otp.findViewById<Button>(R.id.btnVerify)!!.performClick()
        val reset = s.open(s.next { it.component?.className?.endsWith("VerifyResetPasswordActivity") == true })
        reset.findViewById<EditText>(R.id.etNewPass)!!.setText("NewPassword9!")
        val newPass = reset.findViewById<EditText>(R.id.etNewPass)!!
        // the masked text stays masked in any part of it the framework asks for (copy, accessibility)
        assertEquals("∗∗∗", newPass.transformationMethod.getTransformation(newPass.text, newPass).subSequence(0, 3).toString())
        reset.findViewById<EditText>(R.id.etCPass)!!.setText("NewPassword9!")
        reset.findViewById<Button>(R.id.btnSubmit)!!.performClick()
        // The reset screen finishing is taken as the sign that the new password was accepted.
        assertTrue(s.waitFor { reset.isFinishing })
    }

    @Test
    fun emailResetSetsANewPasswordThatLogsIn() {
        s.toLogIn()
        s.click(s.app.getString(R.string.forgot_password))
        s.type(0, "ada@example.com")
        s.click(s.app.getString(R.string.send_code))
        verifyAndReset("ada@example.com")
        // Logging in with the new password shows the server stored it.
        s.logIn(password = "NewPassword9!")
    }

    // phone_captcha_enabled: the code is sent only once the captcha (hCaptcha stand-in, token set here) has passed.
    @Test
    fun mobileResetPassesTheCaptchaFirst() {
        // Set and activated before the login screen opens, so the recovery screen reads the flag
        // as true.
        FirebaseRemoteConfig.getInstance().setRemoteValue("phone_captcha_enabled", "true")
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        val auth = s.toLogIn()
        s.click(s.app.getString(R.string.forgot_password))
        s.click(s.app.getString(R.string.mobile))
        // The country code and the national number are typed into separate fields; together they
        // form the +254712345678 used for the code lookup below.
        s.type(0, "254")
        s.type(1, "712345678")
        s.click(s.app.getString(R.string.send_code))
        // The app requests the captcha by starting an activity with this action; the intent is
        // kept so the result can be routed back to it.
        val request = s.next(CaptchaContract.ACTION_VERIFY_CAPTCHA)
        // Set before the captcha activity is built, so it receives this token.
        HCaptchaTokens.setNextToken("captcha-token")
        val captcha = s.open(Intent(request)) // building the activity names its class on the intent it gets
        assertTrue(s.waitFor { captcha.isFinishing })
        // No code may have been requested yet, because the captcha's result has not reached the
        // screen that asked for it.
        assertFalse(s.backend.requests().any { it.startsWith("POST send-forgot-password-otp") })
        // Hands the captcha activity's own result code and data back to the authentication
        // activity, which lets the code request go out.
        shadowOf(auth).receiveResult(request, shadowOf(captcha).resultCode, shadowOf(captcha).resultIntent)

        verifyAndReset("+254712345678")
        // The final reset must reach the server as POST forgot-password.
        assertTrue(s.backend.requests().toString(), s.backend.requests().any { it.startsWith("POST forgot-password") })
    }
}
