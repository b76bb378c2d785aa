// Adapter: initial.InitialValue is a shrunk name of Compose runtime's mutableIntStateOf, the initial value of a
// remembered selected-tab index (first tab).
package initial

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

object InitialValue {
    fun create(): MutableIntState = mutableIntStateOf(0)
}
