// Helper for q1.F.n: draws an androidx.compose.ui.graphics Outline in a packed color.
package q1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope

object OutlineDrawing {
    @JvmStatic
    fun draw(scope: DrawScope, outline: Any?, color: Long) {
        if (outline is Outline) scope.drawOutline(outline, Color(color.toULong()))
    }
}
