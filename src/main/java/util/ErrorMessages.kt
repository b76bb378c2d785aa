package util

import android.content.Context
import android.widget.Toast

// Shows [message] to the user as a long toast.
fun Context.showError(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}
