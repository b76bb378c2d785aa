// Stands in for alertbuilder.DialogBuilder, a renamed androidx AlertDialog.Builder: setButton is its one
// (cancel) button, params its AlertController.AlertParams; hands on to the real appcompat builder.
package alertbuilder

import alert.AlertParams
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

class DialogBuilder(context: Context) : AlertDialog.Builder(context) {

    val params: Any = AlertParams(this)

    fun setButton(textId: Int, listener: DialogInterface.OnClickListener?): DialogBuilder {
        setNegativeButton(textId, listener)
        return this
    }
}
