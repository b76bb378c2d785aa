// Stand-ins for kotlinx.coroutines flow internals (internal in kotlinx-coroutines-core): b_2.b is the NULL
// symbol a flow combiner sends for a null value; a_2 is AbortFlowException, thrown to stop collecting once the
// wanted value is seen.
package Pg

import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException

object b_2 {
    @JvmField
    val b: Any = Any()
}

class a_2(@JvmField val owner: FlowCollector<*>) : CancellationException("Flow was aborted, no more elements needed")
