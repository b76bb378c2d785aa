// Adapter: Og.v_2, the flow kotlinx.coroutines' onStart builds (runs the action, then collects the upstream flow).
package Og

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart

class v_2<T>(action: suspend FlowCollector<T>.() -> Unit, flow: Flow<T>) : Flow<T> by flow.onStart(action)
