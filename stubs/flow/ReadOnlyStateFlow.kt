// Stands in for flow.ReadOnlyStateFlow, the renamed kotlinx.coroutines ReadonlyStateFlow (internal there): the read-only
// view of a state flow, as asStateFlow() gives it.
package flow

import kotlinx.coroutines.flow.StateFlow

class ReadOnlyStateFlow<T>(flow: StateFlow<T>) : StateFlow<T> by flow
