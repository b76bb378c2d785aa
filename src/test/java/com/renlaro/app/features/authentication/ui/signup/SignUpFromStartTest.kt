/*
 * Walks sign-up from the launcher. The splash gets four seconds, then the authentication intent it
 * queued is opened. The Compose form is filled by field position (email, password, confirmation),
 * and the first toggleable node is ticked before submitting. After that, each step is the activity
 * the previous step started, found in the queue by class name or action. The OTP and activation
 * screens are driven through their view bindings, and at the end SessionPrefs must hold the email
 * and first name that were entered.
 */
package com.renlaro.app.features.authentication.ui.signup

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import app.data.preferences.SessionPrefs
import com.renlaro.app.FromStart
import com.renlaro.app.ui.activation.ActivationActivity
import com.renlaro.app.ui.otp.OtpVerificationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Job: the welcome's "Sign up": the form posts `signup`, the OTP step opens for the email, the code the server sent
// verifies the account, the names typed on activation are saved and the main screen opens.
@RunWith(RobolectricTestRunner::class)
class SignUpFromStartTest {

    @Test
    fun signUpVerifiesTheCodeAndActivatesTheAccount() {
        // One session for the single test; the finally block stops it even when an assertion
        // fails.
        val s = FromStart().start()
        try {
            s.open(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(s.app.packageName))
            s.idle(4)
            s.open(s.next("com.renlaro.app.actions.OPEN_AUTHENTICATION"))
            s.click("Sign up")
            s.type(0, "grace@example.com")
            s.type(1, "Password1!")
            s.type(2, "Password1!")
            // The first node with a toggle state is clicked directly; the one-second idle lets the
            // form recompose before Sign up is pressed again.
            s.nodes().first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!()
            s.idle(1)
            // The same label as the welcome button; at this point it belongs to the form's own
            // submit button.
            s.click("Sign up")

            val otp = s.open(s.next { it.component?.className == OtpVerificationActivity::class.java.name }) as OtpVerificationActivity
            assertTrue(s.backend.requests().toString(), s.backend.requests().any { it.startsWith("POST signup") })
            // The contact is carried in the extra named phone, even for an email sign-up.
            assertEquals("grace@example.com", otp.intent.getStringExtra("phone"))
            // Uses the code the backend issued, so verification sends the code the server expects.
            otp.binding.otpView.setText(s.backend.lastOtp("grace@example.com"))
            otp.binding.btnVerify.performClick()

            val activation = s.open(s.next("com.renlaro.app.actions.OPEN_ACTIVATION")) as ActivationActivity
            activation.binding.firstNameEdt.setText("Grace")
            activation.binding.lastNameEdt.setText("Hopper")
            activation.binding.btnSubmit.performClick()
            // Reaching the main screen ends the flow; the checks below read the user that
            // SessionPrefs saved along the way.
            s.open(s.next { it.component?.className?.endsWith("ModernMainActivity") == true })
            assertEquals("grace@example.com", SessionPrefs.getUser()?.email)
            assertEquals("Grace", SessionPrefs.getUser()?.firstName)
        } finally {
            s.stop()
        }
    }
}
