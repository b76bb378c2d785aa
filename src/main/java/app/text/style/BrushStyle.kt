package app.text.style

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush

/**
 * A brush that is applied to text together with an alpha.
 *
 * @param value The [Brush] to be applied.
 * @param alpha The alpha to be applied.
 */
class BrushStyle(
    val value: ShaderBrush,
    override val alpha: Float,
) : TextDrawStyle {

    override val brush: Brush? get() = value

    override val spacing: Color get() = Color.Unspecified

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushStyle) return false

        if (value != other.value) return false

        // compareTo treats NaN alphas as equal and 0.0 and -0.0 as different, which matches
        // Float.hashCode.
        return alpha.compareTo(other.alpha) == 0
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        // Multiplying by 31 makes the hash depend on field order as well as values.
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun toString(): String {
        return "BrushStyle(value=$value, alpha=$alpha)"
    }
}
