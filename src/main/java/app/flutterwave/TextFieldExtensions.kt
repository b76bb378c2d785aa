package app.flutterwave

import android.widget.EditText

/** The text of this field, or null when it is blank. */
fun EditText.getTextOrNull(): String? = text?.toString()?.takeIf { it.isNotBlank() }
