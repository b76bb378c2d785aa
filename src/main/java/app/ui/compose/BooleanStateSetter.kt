package app.ui.compose

import androidx.compose.runtime.MutableState

// A click action that switches a boolean state on (e.g. to show a picker); kinds 3 and 4, the wallet's payment-method
// and amount sheets' dismiss actions, switch it off.
class BooleanStateSetter(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Boolean>).value = kind != 3 && kind != 4
    }
}
