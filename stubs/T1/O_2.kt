// Adapter: T1.O_2, androidx.compose.ui.text.TextStyle, and R8's specialised TextStyle constructor: the seven
// parameters the app sets (colour, font size, weight, family, letter spacing, text align, line height) as packed
// values, with the decompiled default-arguments mask over the real parameters (bit set = that one defaults).
package T1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

typealias O_2 = TextStyle

/** A packed TextUnit (value bits low, unit type high) back as a TextUnit. */
internal fun textUnit(packed: Long): TextUnit {
    val type = packed and 0xFF00000000L
    if (type == 0L) return TextUnit.Unspecified
    return TextUnit(Float.fromBits((packed and 0xFFFFFFFFL).toInt()), TextUnitType(type))
}

private fun textAlign(value: Int): TextAlign =
    TextAlign.values().firstOrNull { it.hashCode() == value } ?: TextAlign.Unspecified

fun O_2(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
    textAlign: Int, lineHeight: Long, mask: Int,
): TextStyle {
    fun set(bit: Int) = (mask ushr bit) and 1 == 0
    return TextStyle(
        color = if (set(0)) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (set(1)) textUnit(fontSize) else TextUnit.Unspecified,
        fontWeight = if (set(2)) fontWeight else null,
        fontFamily = if (set(5)) fontFamily else null,
        letterSpacing = if (set(7)) textUnit(letterSpacing) else TextUnit.Unspecified,
        textAlign = if (set(15)) textAlign(textAlign) else TextAlign.Unspecified,
        lineHeight = if (set(17)) textUnit(lineHeight) else TextUnit.Unspecified,
    )
}

/** `T1.O_2.a(style, color, …, mask)`: R8's specialised TextStyle.copy; only the colour (mask bit 0 clear) is ever set. */
fun TextStyle.Companion.a(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
    lineHeight: Long, textAlign: Any?, textDecoration: Any?, mask: Int,
): TextStyle = if (mask and 1 == 0) style.copy(color = Color(color.toULong())) else style
