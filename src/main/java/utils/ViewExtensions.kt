/*
 * Wraps EditTextUtils in extension and top-level forms, so each behaviour lives in EditTextUtils
 * and a change there reaches every wrapper.
 */
package utils

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

// Extension forms of EditTextUtils that the screens call.

fun EditText.getTextString(): String = EditTextUtils.textOf(this)

/**
 * getTextString, textOf and textString are interchangeable.
 */
fun EditText.textOf(): String = EditTextUtils.textOf(this)

fun EditText.textString(): String = EditTextUtils.textOf(this)

fun String.isValidEmail(): Boolean = EditTextUtils.isValidEmail(this)

fun Intent.getStringDataByKey(name: String, defaultValue: String): String =
    EditTextUtils.stringExtra(this, name, defaultValue)

/**
 * Passing null both removes the error text and turns error display off.
 */
fun TextInputLayout.clearError() = EditTextUtils.applyError(this, null)

fun setStatusBarColor(activity: Activity, colorRes: Int, lightBar: Boolean) =
    EditTextUtils.setStatusBarColor(activity, colorRes, lightBar)

/**
 * Same call as setStatusBarColor above.
 */
fun changeStatusBarColor(activity: Activity, colorRes: Int, lightBar: Boolean) =
    EditTextUtils.setStatusBarColor(activity, colorRes, lightBar)

// Shows [message] in a short toast (nothing for a null message).
fun android.content.Context.toast(message: String?) {
    // An empty string is not null, so it still shows an empty toast.
    if (message != null) android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show()
}
