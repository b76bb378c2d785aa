/*
 * Handles a successful hCaptcha check without reading the token. Mode 0 ends CaptchaActivity with
 * RESULT_OK, and any other mode has ForgotPasswordActivity's view model send a phone OTP for the
 * typed number and the selected country code.
 */
package app.authentication.forgotpassword

import android.app.Activity
import com.renlaro.app.features.authentication.ui.forgotpassword.CaptchaActivity
import com.renlaro.app.ui.activity.ForgotPasswordActivity
import app.extensions.textValue

class SuccessCallback(val context: androidx.appcompat.app.AppCompatActivity, val trackingUtil: Int) : hb.CompressionTarget {
    override fun onSuccess(taskSnapshot: com.hcaptcha.sdk.HCaptchaTokenResponse) {
        when (trackingUtil) {
            0 -> (context as CaptchaActivity).run {
                setResult(Activity.RESULT_OK)
                finish()
            }
            else -> (context as ForgotPasswordActivity).run {
                viewModel.sendPhoneOtp(
                    binding.etNumber.textValue(),
                    binding.ccp.getSelectedCountryCode()
                )
            }
        }
    }
}
