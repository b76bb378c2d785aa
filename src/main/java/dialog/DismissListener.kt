package dialog

import android.content.DialogInterface

/** Calls the listener when the dialog is dismissed. */
class DismissListener(private val onDismissListener: () -> Unit,private val id: Int) : DialogInterface.OnDismissListener {
    /**
     * Fires on every dismissal, including after a button click closes the dialog.
     */
    override fun onDismiss(di: DialogInterface) {
        onDismissListener()
    }

}
