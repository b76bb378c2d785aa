package melmemex

import com.renlaro.app.ui.activity.ForgotPasswordActivity
import viewmodel.ViewModelFactory

class ForgotPasswordSuppliers(
    val activity: ForgotPasswordActivity,
    val type: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        when (type) {
            0 -> return ViewModelFactory(activity)
            1 -> return activity.f()
            2 -> return activity.i()
            else -> return activity.g()
        }
    }
}
