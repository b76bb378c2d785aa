/*
 * Returns the result of calling f(), i() or g() on the sign-up activity for type 0, 1 or any other
 * code respectively.
 */
package melmemex

import com.renlaro.app.ui.activity.SignUpActivity
import androidx.lifecycle.f
import androidx.lifecycle.g
import androidx.lifecycle.i

class SignUpProviders(
    val activity: SignUpActivity,
    val type: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        when (type) {
            0 -> return activity.f()
            1 -> return activity.i()
            else -> return activity.g()
        }
    }
}
