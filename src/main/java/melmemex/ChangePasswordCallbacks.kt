/*
 * One callback class serves several roles for the change-password screen, chosen by the type code
 * fixed at construction: a Boolean shows or dismisses the loading dialog, and a String is shown in
 * a dialog, with a positive button added for codes other than 0 and 1.
 */
package melmemex

import com.renlaro.app.ui.activity.ChangePasswordActivity
import app.dialog.DialogHelper
import app.ui.common.b
import app.ui.common.d

class ChangePasswordCallbacks(
    val activity: ChangePasswordActivity,
    val type: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                // The cast throws if type 0 is given anything but a non-null Boolean.
                if (p1 as Boolean) {
                    activity.showLoadingDialog()
                } else {
                    activity.dismissLoadingDialog()
                }
            }
            1 -> {
                val message = p1 as String
                DialogHelper.showDialog(
                    context = activity,
                    message = message,
                )
            }
            else -> {
                val message = p1 as String
                DialogHelper.showDialog(
                    context = activity,
                    message = message,
                    positiveText = activity.getString(2131886238),
                    positiveListener = { activity.b().d() },
                )
            }
        }
    }
}
