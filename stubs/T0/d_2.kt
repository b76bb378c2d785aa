// Stands in for the inner block of kotlinx.coroutines' transformLatest (internal in kotlinx-coroutines-core) under
// its shrunk name: runs the transform on one value.
package T0

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class d_2(
    private val transform: Function2<*, *, *>,
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (transform as suspend (Any?) -> Any?).invoke(value)
    }
}
