/*
 * Draws into the DrawScope passed to invoke, and the constructor decides what. The (bitOperation,
 * num) constructor records 0 and draws an arc whose sweep is num turns. The (num, bitOperation)
 * constructor records 1 and draws a straight segment sized from drawScope.c0(num). Both pass
 * bitOperation as the first value after the scope.
 */
package app.modern.profile

import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.jvm.internal.Lambda
import s1.c0
import s1.d
import s1.r0
import s1.w

class ArcDrawLambda : Lambda<Any?>, Function1<Any?, Any?> {
    // Selects which of the merged draw bodies runs.
    val num2: Int
    val num: Float
    val bitOperation: Long

    constructor(num: Float, bitOperation: Long) : super(1) {
        this.num2 = 1
        this.num = num
        this.bitOperation = bitOperation
    }

    override fun invoke(arg: Any?): Any? {
        when (num2) {
            0 -> {
                val drawScope = arg as DrawScope
                // The arc starts at -90 degrees: num 0.25 gives a sweep of 90 and num 1 gives 360.
                val sweepAngle = 360 * this.num
                // Unpack the draw size into width and height, then repack it as the arc size.
                val width = Float.fromBits((drawScope.d() shr 32).toInt())
                val height = Float.fromBits((drawScope.d() and 0xffffffffL).toInt())
                // The repacked arcSize holds the same 64 bits that drawScope.d() returned, with
                // width in the high half and height in the low half.
                val arcSize = (width.toRawBits().toLong() shl 32) or
                    (height.toRawBits().toLong() and 0xffffffffL)
                val stroke = s1.h_2(12.0F, 0.0F, 1, 0, 26)
                DrawScope.w(drawScope, bitOperation, -90.0F, sweepAngle, 0L, arcSize, 0.0F, stroke, 848)
                return Unit
            }
            else -> {
                val drawScope = arg as DrawScope
                val width = this.num
                val strokeWidth = drawScope.c0(width)
                val startHeight = drawScope.c0(width)
                val half = 2f
                val start = i6.g_2.d(0.0F, startHeight / half)
                // Both endpoints share the second coordinate c0(num) / 2, so only their first
                // coordinates differ.
                val end = i6.g_2.d(p1.e_2.d(drawScope.d()), drawScope.c0(width) / half)
                drawScope.r0(bitOperation, start, end, strokeWidth, 0, 1.0F, null, 3)
                return Unit
            }
        }
    }

    constructor(bitOperation: Long, num: Float) : super(1) {
        this.num2 = 0
        this.bitOperation = bitOperation
        this.num = num
    }
}
