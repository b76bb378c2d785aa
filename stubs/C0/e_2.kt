// Adapter: C0.e_2.a, androidx.compose.foundation.shape.RoundedCornerShape(size).
package C0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object e_2 {
    @JvmStatic
    fun a(size: Dp): RoundedCornerShape = RoundedCornerShape(size)

    /**
     * The Float is taken as dp here, unlike Compose's RoundedCornerShape(Float), which takes the
     * corner size in pixels.
     */
    @JvmStatic
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
}
