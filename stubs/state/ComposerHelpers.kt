// Adapter: state.ComposerHelpers.stateOf is Compose's mutableStateOf (androidx.compose.runtime).
package state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object ComposerHelpers {
    @JvmStatic
    fun <T> stateOf(value: T): MutableState<T> = mutableStateOf(value)
}
