/*
 * Handles clicks on the delete-account screen's buttons, choosing behaviour by the action code.
 * Code 0 goes back. Any other code checks the confirmation field and then either shows a warning
 * or asks a yes/no question, whose yes button hands off to DeleteAccountDialogClickListener with
 * code 1 to carry out the deletion.
 */
package app.deleteprofile.ui

import android.view.View
import com.renlaro.app.R
import com.renlaro.app.features.deleteprofile.DeleteAccountActivity
import app.core.AlertDialogBuilder

class DeleteAccountButtonClickListener(val activity: DeleteAccountActivity, val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            else -> {
                // The typed text is trimmed but compared case-sensitively, so " DELETE " passes
                // while "delete" shows the warning.
                if (activity.binding.confirmDeleteEdt.text.toString().trim() != "DELETE") {
                    val alertDialogBuilder = AlertDialogBuilder(activity)
                    alertDialogBuilder.setTitle(R.string.warning_string)
                    alertDialogBuilder.setMessage(2131886472)
                    alertDialogBuilder.setPositiveButton(R.string.ok_string, null)
                    alertDialogBuilder.show()
                } else {
                    val alertDialogBuilder2 = AlertDialogBuilder(activity)
                    alertDialogBuilder2.setTitle(R.string.alert_string)
                    alertDialogBuilder2.setMessage(2131886895)
                    alertDialogBuilder2.setPositiveButton(R.string.yes_string, DeleteAccountDialogClickListener(activity, 1))
                    alertDialogBuilder2.setNegativeButton(R.string.no_string, null)
                    alertDialogBuilder2.show()
                }
            }
        }
    }
}
