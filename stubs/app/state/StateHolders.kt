// Adapter: a Compose mutable state holder (mutableStateOf).
package app.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object StateHolders {
    @JvmStatic
    fun create(initial: Boolean): MutableState<Boolean> = mutableStateOf(initial)
}
