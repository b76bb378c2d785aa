package dialog

import android.view.View
import androidx.appcompat.app.AppCompatDialog

/** Runs the listener and then dismisses the dialog. */
class DialogClickListener(private val listener: () -> Unit, private val dialog: AppCompatDialog, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
      // The listener runs before dismiss(), so it fires before the dismiss listener.
      listener()
        dialog.dismiss()
    }

}
