package utils

import android.app.Activity
import android.content.Intent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object EditTextUtils {

    // The field's current text, empty when it has none.
    @JvmStatic
    fun textOf(editText: EditText): String = editText.text?.toString().orEmpty()

    // The string extra under [name], or [defaultValue] when the intent has none.
    // Hides the soft keyboard from the activity's focused view.
    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        val manager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    // The number in [text], or [defaultValue] when it isn't one.
    @JvmStatic
    fun toDoubleOrDefault(text: String, defaultValue: Double): Double = text.trim().toDoubleOrNull() ?: defaultValue

    @JvmStatic
    fun stringExtra(intent: Intent, name: String, defaultValue: String): String =
        intent.getStringExtra(name) ?: defaultValue
}
