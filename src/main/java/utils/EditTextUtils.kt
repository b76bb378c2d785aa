package utils

import android.app.Activity
import android.content.Intent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.material.textfield.TextInputLayout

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

    // Shows [message] under the field (no error icon), or clears the error when it is null.
    @JvmStatic
    fun applyError(layout: TextInputLayout, message: String?) {
        layout.error = message
        layout.setErrorIconDrawable(null)
        layout.isErrorEnabled = message != null
    }

    @JvmStatic
    fun isValidEmail(email: String): Boolean = app.validation.isValidEmail(email)

    // The number in [text], or [defaultValue] when it isn't one.
    @JvmStatic
    fun parseDouble(text: String, defaultValue: Double): Double = text.trim().toDoubleOrNull() ?: defaultValue

    // Colours the status bar with the colour resource; [lightBar] asks for dark icons over it.
    @JvmStatic
    fun setStatusBarColor(activity: Activity, colorRes: Int, lightBar: Boolean) {
        val window = activity.window
        window.statusBarColor = ContextCompat.getColor(activity, colorRes)
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = lightBar
    }

    @JvmStatic
    fun configStatusBar(activity: Activity, colorRes: Int, lightBar: Boolean) = setStatusBarColor(activity, colorRes, lightBar)

    @JvmStatic
    fun setStatusBar(activity: Activity, colorRes: Int, lightBar: Boolean) = setStatusBarColor(activity, colorRes, lightBar)
}
