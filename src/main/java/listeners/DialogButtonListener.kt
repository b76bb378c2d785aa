package listeners

import android.app.Dialog
import android.view.View

/** A dialog button: runs [action], then closes [dialog]. */
class DialogButtonListener(private val action: () -> Unit, private val dialog: Dialog, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        action()
        dialog.dismiss()
    }
}
