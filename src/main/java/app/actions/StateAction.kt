package app.actions

import androidx.compose.runtime.MutableState

/** A click on a boolean state: kind 11 flips it (a password field's show/hide toggle). */
class StateAction(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val flag = state as MutableState<Boolean>
        flag.value = !flag.value
    }
}
