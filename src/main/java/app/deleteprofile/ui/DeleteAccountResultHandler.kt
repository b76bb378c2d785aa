/*
 * Bundles three callbacks for the delete-account screen in one function object, picked by the
 * action code. Code 0 takes a Boolean and shows or dismisses the loading dialog. Code 1 takes a
 * nullable message and shows it in an error dialog. Any other code ignores its argument and shows
 * a confirmation whose single button calls DeleteAccountDialogClickListener with code 0. Every
 * branch returns Unit.
 */
package app.deleteprofile.ui

import com.renlaro.app.R
import com.renlaro.app.features.deleteprofile.DeleteAccountActivity
import app.core.AlertDialogBuilder
import kotlin.jvm.internal.Lambda

class DeleteAccountResultHandler(val activity: DeleteAccountActivity, val action: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        when (action) {
            0 -> {
                if (obj as Boolean) {
                    activity.showLoadingDialog()
                } else {
                    activity.dismissLoadingDialog()
                }
                return Unit
            }
            1 -> {
                val message = obj as String?
                val alertDialogBuilder = AlertDialogBuilder(activity)
                alertDialogBuilder.setTitle(R.string.error_string)
                alertDialogBuilder.setMessage(message)
                alertDialogBuilder.setPositiveButton(R.string.ok_string, null)
                alertDialogBuilder.show()
                return Unit
            }
            else -> {
                val alertDialogBuilder2 = AlertDialogBuilder(activity)
                alertDialogBuilder2.setTitle(R.string.are_you_sure_string)
                alertDialogBuilder2.setMessage(2131886884)
                alertDialogBuilder2.setPositiveButton(2131886226, DeleteAccountDialogClickListener(activity, 0))
                // Not cancellable, so the dialog can only be closed through the button that opens
                // authentication.
                alertDialogBuilder2.setCancelable(false)
                alertDialogBuilder2.show()
                return Unit
            }
        }
    }
}
