package app.flutterwave

import android.content.SharedPreferences
import com.google.android.material.textfield.TextInputLayout
import com.renlaro.app.R

/** Shows the string resource [messageRes] as the field's error; null clears it. */
fun TextInputLayout.showError(messageRes: Int?) {
    error = messageRes?.let { context.getString(it) }
    isErrorEnabled = messageRes != null
}

/** Marks the field as required but left empty. */
fun TextInputLayout.showRequiredError() = showError(R.string.msg_field_req)

/** Removes [key] from these preferences. */
fun SharedPreferences.removeKey(key: String) = edit().remove(key).apply()
