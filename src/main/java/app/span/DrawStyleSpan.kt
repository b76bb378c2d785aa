/*
 * Character span that switches text drawing between fill and stroke according to a DrawStyle. For
 * a Stroke, it copies the width and miter onto the paint and maps the integer join and cap codes
 * to Paint enums. Because it implements UpdateAppearance, changing it affects only how the text
 * looks, not its layout.
 */
package app.span

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import app.span.style.DrawStyle
import app.span.style.Fill
import app.span.style.Stroke

class DrawStyleSpan(val drawStyle: DrawStyle) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        // A null paint is skipped. The Fill branch sets only the style, so any earlier stroke
        // settings stay on the paint.
        paint?.apply {
            when (drawStyle) {
                Fill -> {
                    style = Paint.Style.FILL
                }
                is Stroke -> {
                    style = Paint.Style.STROKE
                    strokeWidth = drawStyle.width
                    strokeMiter = drawStyle.miter
                    // Codes 0, 1 and 2 select miter, round and bevel, and any other code falls
                    // back to miter.
                    strokeJoin = when (drawStyle.join) {
                        0 -> Paint.Join.MITER
                        1 -> Paint.Join.ROUND
                        2 -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }
                    // Codes 0, 1 and 2 select butt, round and square, and any other code falls
                    // back to butt.
                    strokeCap = when (drawStyle.cap) {
                        0 -> Paint.Cap.BUTT
                        1 -> Paint.Cap.ROUND
                        2 -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }
                    // Every stroke style clears the paint's path effect.
                    pathEffect = when (drawStyle) {
                        else -> null
                    }
                }
            }
        }
    }
}
