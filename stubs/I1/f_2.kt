// Adapter: I1.f_2.m is Compose UI's invalidateDraw under its shrunk name.
package I1

import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw

object f_2 {
    fun m(node: Any?) {
        (node as? DrawModifierNode)?.invalidateDraw()
    }
}
