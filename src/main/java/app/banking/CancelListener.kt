/*
 * Dialog cancel listener whose action depends on kind: 0 runs a no-arg function, 1 dismisses a
 * dialog, and any other value cancels a dialog interface.
 */
package app.banking

import android.app.Dialog
import android.content.DialogInterface
import kotlin.jvm.functions.Function0

class CancelListener(
    private val target: Any,
    private val kind: Int
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        when (kind) {
            0 -> (target as Function0<Unit>).invoke()
            1 -> (target as Dialog).dismiss()
            else -> (target as DialogInterface).cancel()
        }
    }
}
