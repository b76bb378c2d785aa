package app.authentication.forgotpassword

import android.app.Activity
import com.renlaro.app.features.authentication.ui.forgotpassword.CaptchaActivity
import com.renlaro.app.ui.activity.ForgotPasswordActivity
import util.textValue

class SuccessCallback(val context: k.g_2, val trackingUtil: Int) : hb.b_2 {
    override fun onSuccess(taskSnapshot: Any?) {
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
