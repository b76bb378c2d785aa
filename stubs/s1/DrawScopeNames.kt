// Adapters: DrawScope members (androidx.compose.ui.graphics.drawscope) under R8's names, with Offset/Size as packed longs
// (x or width in the high 32 bits, y or height in the low): d() is size, c0 is Dp.toPx, r0 is drawLine, w is drawArc.
package s1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

private fun high(packed: Long) = Float.fromBits((packed shr 32).toInt())
private fun low(packed: Long) = Float.fromBits((packed and 0xffffffffL).toInt())
private fun cap(index: Int) = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[index]

/** size, packed */
fun DrawScope.d(): Long = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)

/** Dp.toPx */
fun DrawScope.c0(dp: Float): Float = dp.dp.toPx()

/** drawLine(color, start, end, strokeWidth, cap, alpha, colorFilter, blendMode) */
fun DrawScope.r0(color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, alpha: Float, colorFilter: ColorFilter?, blendMode: Int) =
    drawLine(Color(color.toULong()), Offset(high(start), low(start)), Offset(high(end), low(end)), strokeWidth, cap(cap), null, alpha, colorFilter,
        listOf(BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver).getOrElse(blendMode) { DrawScope.DefaultBlendMode })

/** drawArc's default-arguments form (useCenter false): bits of [mask] mark topLeft (0x10) and alpha (0x40) as defaulted. */
fun DrawScope.Companion.w(scope: DrawScope, color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, alpha: Float, style: DrawStyle, mask: Int) =
    scope.drawArc(Color(color.toULong()), startAngle, sweepAngle, false,
        if (mask and 0x10 != 0) Offset.Zero else Offset(high(topLeft), low(topLeft)), Size(high(size), low(size)),
        if (mask and 0x40 != 0) 1.0f else alpha, style)

/** Stroke's default-arguments constructor: bits of [mask] mark miter (2), cap (4) and join (8) as defaulted. */
fun h_2(width: Float, miter: Float, cap: Int, join: Int, mask: Int): Stroke = Stroke(
    width,
    if (mask and 2 != 0) Stroke.DefaultMiter else miter,
    if (mask and 4 != 0) Stroke.DefaultCap else cap(cap),
    if (mask and 8 != 0) Stroke.DefaultJoin else listOf(androidx.compose.ui.graphics.StrokeJoin.Miter, androidx.compose.ui.graphics.StrokeJoin.Round, androidx.compose.ui.graphics.StrokeJoin.Bevel)[join],
)
