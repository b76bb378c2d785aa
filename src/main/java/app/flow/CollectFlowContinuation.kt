/*
 * Collects the flow through a WalletFlowCollector, which gets the transform, the downstream
 * collector and a shared reference seeded before collection starts.
 */
package app.flow

import app.ui.compose.WalletFlowCollector
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> Flow<T>.collectTransform(transform: suspend (Any?, Any?) -> Any?, downstream: FlowCollector<T>) {
    val emittedValue = Ref.ObjectRef<Any?>().apply { element = Pg.b_2.b }
    collect(WalletFlowCollector(emittedValue, transform, downstream as FlowCollector<Any?>))
}
