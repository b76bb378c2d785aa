package com.renlaro.app.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.data.result.SuccessResult
import app.di.ApplicationComponentImpl
import app.data.result.Result
import app.outlet.data.RemoteRepository
import auth.EmailLogin
import auth.MobileLogin
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.hcaptcha.sdk.HCaptchaTokens
import com.renlaro.app.RenlaroApp
import com.renlaro.app.ui.otp.OtpVerificationActivity
import com.renlaro.app.ui.password.verifychangepassword.VerifyResetPasswordActivity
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
import android.widget.Button
import android.widget.EditText
import com.renlaro.app.R

// Forgot password (the sign-in screen's link opens it): code sent, OTP verified, new password set, and it logs in.
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordActivityTest {

    companion object {
        private val backend = RenlaroBackend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private fun nextStarted(): Intent {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(5)
        }
        throw AssertionError("no activity started")
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        assertEquals(type.name, intent.component?.className)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return activity
    }

    private fun resetAndLogIn(contact: String, pick: (ForgotPasswordActivity) -> Unit, logIn: suspend (RemoteRepository) -> Result<*>) {
        System.setProperty("renlaro.base_url", backend.url())
        val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        pick(forgot)
        forgot.binding.getCodeBtn.performClick()

        val otp = open(OtpVerificationActivity::class.java, nextStarted())
        otp.findViewById<EditText>(R.id.otpView)!!.setText(backend.lastOtp(contact))
        otp.findViewById<Button>(R.id.btnVerify)!!.performClick()

        val reset = open(VerifyResetPasswordActivity::class.java, nextStarted())
        reset.findViewById<EditText>(R.id.etNewPass)!!.setText("NewPassword9!")
        reset.findViewById<EditText>(R.id.etCPass)!!.setText("NewPassword9!")
        reset.findViewById<Button>(R.id.btnSubmit)!!.performClick()
        val end = System.currentTimeMillis() + 10_000
        while (!reset.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
        assertTrue(reset.isFinishing)

        val repository = ApplicationComponentImpl.createRemoteRepository((app as RenlaroApp).component)
        val login = CoroutineScope(Dispatchers.IO).async { logIn(repository) }
        assertTrue(runBlocking { login.await() } is SuccessResult<*>)
    }

    @Test
    fun emailResetGivesANewPasswordThatLogsIn() {
        resetAndLogIn("ada@example.com", { it.binding.etEmail.setText("ada@example.com") }) {
            EmailLogin(it).loginWithEmail("ada@example.com", "NewPassword9!")
        }
    }

    @Test
    fun mobileResetPassesTheCaptchaWhenRemoteConfigAsksForIt() {
        FirebaseRemoteConfig.getInstance().setRemoteValue("phone_captcha_enabled", "true")
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        HCaptchaTokens.setNextToken("captcha-token")
        resetAndLogIn("+254712345678", {
            it.binding.mobileRadioButton.performClick()
            it.binding.ccp.setCountryForPhoneCode(254)
            it.binding.etNumber.setText("712345678")
        }) { MobileLogin(it).loginWithMobile("712345678", "254", "NewPassword9!") }
        assertEquals(null, HCaptchaTokens.take())
    }
}
