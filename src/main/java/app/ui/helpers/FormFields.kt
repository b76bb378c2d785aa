package app.ui.helpers

import android.widget.RadioButton
import android.widget.RadioGroup
import com.google.android.material.textfield.TextInputLayout

/** The text of the group's checked radio button, or "" when none is checked. */
fun RadioGroup.checkedText(): String = findViewById<RadioButton>(checkedRadioButtonId)?.text?.toString() ?: ""

/** Shows [message] as the field's error, or clears the error when it is empty. */
fun TextInputLayout.setErrorText(message: String) {
    if (message.isEmpty()) {
        error = null
        isErrorEnabled = false
    } else {
        error = message
    }
}
