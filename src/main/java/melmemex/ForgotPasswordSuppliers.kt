/*
 * By type code, returns a new HCaptchaVerifier for the activity on each call for type 0, or the
 * result of f, i or g on the activity.
 */
package melmemex

import com.renlaro.app.ui.activity.ForgotPasswordActivity
import app.hcaptcha.HCaptchaVerifier
import androidx.lifecycle.f
import androidx.lifecycle.g
import androidx.lifecycle.i

class ForgotPasswordSuppliers(
    val activity: ForgotPasswordActivity,
    val type: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        when (type) {
            0 -> return HCaptchaVerifier(activity)
            1 -> return activity.f()
            2 -> return activity.i()
            else -> return activity.g()
        }
    }
}
