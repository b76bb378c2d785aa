/*
 * Wraps a coroutine context as a context element, found by its companion Key.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext

internal class CallContextElement(val callContext: CoroutineContext) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*>
        get() = Key

    companion object Key : CoroutineContext.Key<CallContextElement>
}
