// Adapters: j1.*, obfuscated names of androidx.compose.ui (Modifier, its companion, Alignment constants), handing on to the real classes.
package j1

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** `j1.q_2`: Modifier */
typealias q_2 = Modifier

/** `j1.n_2.a`: the empty Modifier (Modifier.Companion) */
object n_2 {
    @JvmField
    val a: Modifier = Modifier
}

/** `j1.d_2`: Alignment constants */
object d_2 {
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val e: Alignment = Alignment.Center
    @JvmField val a0: Alignment.Vertical = Alignment.Top
    @JvmField val b0: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val d0: Alignment.Horizontal = Alignment.Start
    @JvmField val e0: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val f0: Alignment.Horizontal = Alignment.End
    @JvmField val Y: Alignment = Alignment.BottomCenter
}
