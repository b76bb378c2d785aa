package app.input

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

/** The keyboard's done action: hands the field's text to [onSubmit] and drops the focus. */
@Suppress("UNCHECKED_CAST")
fun submitInput(onSubmit: Function1<*, *>, focusManager: FocusManager, state: MutableState<*>) {
    (onSubmit as (Any?) -> Any?).invoke(state.value)
    focusManager.clearFocus()
}
