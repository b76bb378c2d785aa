// Stand-ins for shrunk material internals in T0: J_2 a provider of the label's Size, G_2 a holder of the window
// insets state (a).
package T0

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.MutableState

fun interface J_2 {
    fun invoke(): Any?
}

class G_2(@JvmField val a: MutableState<WindowInsets>)
