/*
 * Returns a value chosen by the type code: type 0 calls activity.b().d() and returns Unit, and the
 * other codes return the result of f, i or g on the activity.
 */
package melmemex

import com.renlaro.app.ui.activity.ChangePasswordActivity
import app.ui.common.b
import app.ui.common.d
import androidx.lifecycle.f
import androidx.lifecycle.g
import androidx.lifecycle.i

class ChangePasswordSuppliers(
    val activity: ChangePasswordActivity,
    val type: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        when (type) {
            0 -> {
                activity.b().d()
                return Unit
            }
            1 -> return activity.f()
            2 -> return activity.i()
            else -> return activity.g()
        }
    }
}
