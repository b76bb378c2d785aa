// Stands in for kotlinx.coroutines.internal's threadContextElements (internal in kotlinx-coroutines-core) under its
// shrunk name Qg.a_2.m: the number of ThreadContextElements in a context.
package Qg

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object a_2 {
    /**
     * With exactly one such element, kotlinx.coroutines returns that element itself; this stub
     * returns 1.
     */
    @JvmStatic
    fun m(context: CoroutineContext): Any = context.fold(0) { count, element -> if (element is ThreadContextElement<*>) count + 1 else count }
}
