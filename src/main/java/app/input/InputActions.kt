package app.input

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

object InputActions {
    /** The keyboard's done action: drops the focus, then hands the field's text to [onSubmit]. */
    @JvmStatic
    fun submit(onSubmit: (Any?) -> Unit, focusManager: FocusManager, text: MutableState<*>) {
        focusManager.clearFocus()
        onSubmit(text.value)
    }
}
