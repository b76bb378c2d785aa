package app.torvavan.ui

import android.graphics.drawable.Drawable
import com.google.android.material.textfield.TextInputLayout

object HashUtil {
    // Sets a field's error text, error icon and whether its error shows ([name] is the field's binding name).
    @JvmStatic
    fun clearError(layout: TextInputLayout, name: String, message: String?, icon: Drawable?, enabled: Boolean) {
        layout.error = message
        layout.errorIconDrawable = icon
        layout.isErrorEnabled = enabled
    }

    // The parts written one after another as one string.
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")

    @JvmStatic
    fun join(vararg parts: Any?): String = parts.joinToString("")
}
