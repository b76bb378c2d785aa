// Stands in for kotlinx.coroutines' UndispatchedContextCollector emitRef (internal in kotlinx-coroutines-core):
// the downstream collector's emit as a suspend function of the value.
package Pg

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class A_2(private val collector: FlowCollector<Any?>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = collector.emit(value)
}
