/*
 * Supplies Unit for kind 0 and a new MutableState<Boolean> starting at false for any other kind,
 * so falseState and falseStateAlt behave alike.
 */
package app.ui.widgets

import androidx.compose.runtime.mutableStateOf

class FalseSupplier(private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> Unit
            else -> mutableStateOf(false)
        }
    }
    companion object {
        @JvmField val noOp = FalseSupplier(0)
        @JvmField val falseState = FalseSupplier(1)
        @JvmField val falseStateAlt = FalseSupplier(2)
    }
}
