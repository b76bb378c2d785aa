/*
 * Closes a dialog on the back key and reports the key as handled. Type 0 treats the listener as a
 * DropDownBottomSheet and dismisses its dialog; any other type treats it as a Dialog. The cast
 * throws if the listener is of the other kind. Other keys return false, so default handling
 * continues.
 */
package app.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View

class DialogKeyListener(
    private val listener: View.OnCreateContextMenuListener,
    private val type: Int
) : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {

        return when (type) {

            0 -> {
                val fragmentRef = listener as DropDownBottomSheet
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    fragmentRef.dialog?.dismiss()
                    true
                } else false
            }

            else -> {
                val dialogRef = listener as Dialog
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialogRef.dismiss()
                    true
                } else false
            }
        }
    }
}
