// Stands in for k.c_2, the shrunk name of androidx.appcompat's AlertController.AlertParams (package-private there):
// d = mTitle, f = mMessage; setting one hands it on to the dialog builder they belong to.
package k

import androidx.appcompat.app.AlertDialog

/**
 * Each set reaches the builder at once, whereas appcompat applies AlertParams only when create()
 * builds the dialog.
 */
class c_2(private val builder: AlertDialog.Builder) {
    var d: CharSequence? = null
        set(value) {
            field = value
            builder.setTitle(value)
        }

    var f: CharSequence? = null
        set(value) {
            field = value
            builder.setMessage(value)
        }
}
