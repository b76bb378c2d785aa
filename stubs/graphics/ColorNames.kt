// Renamed Compose graphics names: ColorFactory.color is Color(x, y, z, alpha, colorSpace), ColorValue(...)
// is the Color itself and ColorValue.convert is Color.convert(colorSpace).
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

object ColorFactory {
    fun color(x: Float, y: Float, z: Float, alpha: Float, colorSpace: ColorSpace): Color =
        Color(x, y, z, alpha, colorSpace)
}

object ColorValue {
    operator fun invoke(color: Color): Color = color

    fun convert(color: Color, colorSpace: ColorSpace): Color = color.convert(colorSpace)
}
