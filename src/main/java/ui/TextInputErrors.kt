package ui

import com.google.android.material.textfield.TextInputLayout

object TextInputErrors {
    // Shows the string resource [messageRes] as the field's error, without the error icon.
    @JvmStatic
    fun showError(layout: TextInputLayout, messageRes: Int) {
        layout.error = layout.context.getString(messageRes)
        layout.errorIconDrawable = null
        layout.isErrorEnabled = true
    }
}
