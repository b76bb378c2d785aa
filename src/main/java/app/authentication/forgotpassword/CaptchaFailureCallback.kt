/*
 * Ends CaptchaActivity with RESULT_CANCELED whenever the failure callback fires, whatever error
 * code it carries.
 */
package app.authentication.forgotpassword

import android.app.Activity
import com.renlaro.app.features.authentication.ui.forgotpassword.CaptchaActivity

class CaptchaFailureCallback(val context: CaptchaActivity) : hb.RadioCheckListener {
    override fun onFailure(errorCode: app.tasks.ProgressCoroutine) {
        // The result is set before finish so that the cancellation is delivered with the closing
        // activity.
        context.setResult(Activity.RESULT_CANCELED)
        context.finish()
    }
}
