package melmemex

import com.renlaro.app.ui.activity.ChangePasswordActivity
import app.dialog.DialogHelper

class ChangePasswordCallbacks(
    val activity: ChangePasswordActivity,
    val type: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                if (p1 as Boolean) {
                    activity.showLoading()
                } else {
                    activity.hideLoading()
                }
            }
            1 -> {
                val message = p1 as String
                DialogHelper.showDialog(
                    context = activity,
                    message = message,
                    cancelable = true,
                )
            }
            else -> {
                val message = p1 as String
                DialogHelper.showDialog(
                    context = activity,
                    message = message,
                    positiveText = activity.getString(2131886238),
                    cancelable = true,
                    positiveAction = { activity.b().d() },
                )
            }
        }
    }
}
