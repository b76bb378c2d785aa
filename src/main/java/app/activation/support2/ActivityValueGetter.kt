/*
 * Supplies a value from the activity on demand: kind 0 returns f(), kind 1 returns i(), and any
 * other kind returns g().
 */
package app.activation.support2

import com.renlaro.app.ui.password.verifychangepassword.VerifyResetPasswordActivity
import androidx.lifecycle.f
import androidx.lifecycle.g
import androidx.lifecycle.i

class ActivityValueGetter(
    private val activity: VerifyResetPasswordActivity,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.f()
            1 -> activity.i()
            else -> activity.g()
        }
    }
}
