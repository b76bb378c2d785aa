// Stands in for alert.AlertParams, the renamed appcompat AlertController.AlertParams of an AlertDialog.Builder
// (its fields are private to the real builder): setting a field sets it on the builder.
package alert

import androidx.appcompat.app.AlertDialog

class AlertParams(private val builder: AlertDialog.Builder) {

    var cancelable: Boolean = true
        set(value) {
            field = value
            builder.setCancelable(value)
        }

    var message: CharSequence? = null
        set(value) {
            field = value
            builder.setMessage(value)
        }
}
