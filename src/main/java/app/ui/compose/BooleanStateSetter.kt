package app.ui.compose

import androidx.compose.runtime.MutableState

// A click action that switches a boolean state on (e.g. to show a picker).
class BooleanStateSetter(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Boolean>).value = true
    }
}
