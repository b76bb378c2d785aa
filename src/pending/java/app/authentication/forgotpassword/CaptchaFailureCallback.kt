package app.authentication.forgotpassword

import android.app.Activity
import com.renlaro.app.features.authentication.ui.forgotpassword.CaptchaActivity

class CaptchaFailureCallback(val context: CaptchaActivity) : hb.a_2 {
    override fun n(errorCode: gb.g_2) {
        context.setResult(Activity.RESULT_CANCELED)
        context.finish()
    }
}
