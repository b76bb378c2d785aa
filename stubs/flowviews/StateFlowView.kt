// Stands in for the shrunk read-only view of a MutableStateFlow (asStateFlow).
package flowviews

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class StateFlowView<T>(private val flow: MutableStateFlow<T>, @JvmField val kind: Int) : StateFlow<T> by flow
