package app.kotlin.coroutines

import kotlin.coroutines.AbstractCoroutineContextElement


/**
 * Name of a coroutine, held as an element of its coroutine context.
 */
class CoroutineName(
    val name: String
) : AbstractCoroutineContextElement(Key) {

    companion object {
        val Key = CoroutineNameKey()
    }

    /**
     * Equality and hash depend on name alone, so two instances holding the same name are equal and
     * interchangeable as keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoroutineName) return false
        return name == other.name
    }

    override fun hashCode(): Int = name.hashCode()

    /**
     * Returns a human-readable string representation of this context.
     */
    override fun toString():String = "CoroutineName($name)"
}
