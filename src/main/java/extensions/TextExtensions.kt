package extensions

import android.widget.EditText

// The field's text as a String, empty when it has none.
fun EditText.text(): String = text?.toString().orEmpty()
