package dialog

import android.view.View
import k.y_2

/** Runs the listener and then dismisses the dialog. */
class DialogClickListener(private val listener: () -> Unit, private val dialog: y_2, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
      listener()
        dialog.dismiss()
    }

}
