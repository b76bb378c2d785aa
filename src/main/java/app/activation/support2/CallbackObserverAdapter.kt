/*
 * Adapts a one-argument callback to an Observer by passing each onChanged value to it, and takes
 * its equality and hash from that callback.
 */
package app.activation.support2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Lambda

class CallbackObserverAdapter(
    private val kind: Int,
    callback: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    val owner: Function<*> = callback

    override fun onChanged(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (owner as (Any?) -> Any?).invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = owner

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, even if
     * it is another class, and hashCode matches this.
     */
    override fun equals(other: Any?): Boolean {
        val isOtherAdapter = other is Observer<*> && other is FunctionAdapter

        return if (!isOtherAdapter) {
            false
        } else {
            owner == (other as FunctionAdapter).getFunctionDelegate()
        }
    }

    override fun hashCode(): Int {
        return owner.hashCode()
    }
}
