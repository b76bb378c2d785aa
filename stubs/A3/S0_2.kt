// Stands in for the obfuscated name A3.S0_2 of androidx.appcompat.app.AlertDialog.Builder
// (c = its AlertParams, r = setTitle, o = setMessage, q = setPositiveButton, p = setNegativeButton, s = show).
package A3

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

class S0_2(context: Context) : AlertDialog.Builder(context) {

    val c: Any = k.c_2(this)

    fun r(titleId: Int): S0_2 = apply { setTitle(titleId) }

    fun o(messageId: Int): S0_2 = apply { setMessage(messageId) }

    fun q(textId: Int, listener: DialogInterface.OnClickListener?): S0_2 = apply { setPositiveButton(textId, listener) }

    fun p(textId: Int, listener: DialogInterface.OnClickListener?): S0_2 = apply { setNegativeButton(textId, listener) }

    fun s(): AlertDialog = show()
}
