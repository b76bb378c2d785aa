package melmemex

import com.renlaro.app.ui.activity.ChangePasswordActivity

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
