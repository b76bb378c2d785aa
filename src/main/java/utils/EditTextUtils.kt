package utils

import android.content.Intent
import android.widget.EditText

object EditTextUtils {

    // The field's current text, empty when it has none.
    @JvmStatic
    fun textOf(editText: EditText): String = editText.text?.toString().orEmpty()

    // The string extra under [name], or [defaultValue] when the intent has none.
    @JvmStatic
    fun stringExtra(intent: Intent, name: String, defaultValue: String): String =
        intent.getStringExtra(name) ?: defaultValue
}
