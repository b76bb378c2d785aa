/*
 * Exposes a property reference whose get returns the receiver's simple class name for index 0. For
 * every other index, including unlisted ones, it returns the value of the receiver cast to
 * ComposeState. computeReflected returns the reference itself, and invoke delegates to get.
 */
package app.util.collections

import compose.ComposeState
import kotlin.jvm.internal.PropertyReference0Impl as u_2
import kotlin.reflect.KCallable
import kotlin.reflect.KProperty0

class ReflectivePropertyReference(
    flags: Int,
    val index: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String
) : u_2(receiver, owner, name, signature, flags) {

    public override fun computeReflected(): KCallable<*> = this

    override fun get(): Any? {
        when (index) {
            0 -> return receiver.javaClass.simpleName
            1 -> return (receiver as ComposeState).value
            2 -> return (receiver as ComposeState).value
            3 -> return (receiver as ComposeState).value
            4 -> return (receiver as ComposeState).value
            else -> return (receiver as ComposeState).value
        }
    }

    override fun invoke(): Any? = get()
}
