// Stand-ins for kotlinx.coroutines flow internals (internal in kotlinx-coroutines-core): b_2.b is the NULL
// symbol a flow combiner sends for a null value (b(...) is withContextUndispatched); a_2 is AbortFlowException, thrown to stop collecting once the
// wanted value is seen.
package Pg

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException

object b_2 {
    @JvmField
    val b: Any = Any()

    /** withContextUndispatched: runs [block] on [value] in [context] without dispatching, resuming [continuation]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(context: CoroutineContext, value: Any?, countOrElement: Any?, block: A_2, continuation: Continuation<Any?>): Any? {
        val frame = object : Continuation<Any?> {
            override val context: CoroutineContext = context
            override fun resumeWith(result: Result<Any?>) = continuation.resumeWith(result)
        }
        return (block as suspend (Any?) -> Any?).startCoroutineUninterceptedOrReturn(value, frame)
    }
}

class a_2(@JvmField val owner: FlowCollector<*>) : CancellationException("Flow was aborted, no more elements needed")
