// Adapter: shapes.CornerShapes.rounded, androidx.compose.foundation.shape.RoundedCornerShape(size).
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object CornerShapes {
    @JvmStatic
    fun rounded(size: Dp): RoundedCornerShape = RoundedCornerShape(size)

    /**
     * Treats the float as dp, whereas Compose's RoundedCornerShape(Float) takes pixels.
     */
    @JvmStatic
    fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
}
