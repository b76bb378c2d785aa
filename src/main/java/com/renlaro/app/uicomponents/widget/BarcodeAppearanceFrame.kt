/*
 * Draws a scanner-style overlay: a translucent black mask around a centered square window, with a
 * white rounded bracket at each window corner. onDraw derives the square from the screen size
 * (ScreenInfo) and stores it twice, as screen fractions in normalBounds and as screen pixels in
 * boundingFrame. It then scales the fractions by the view's own size to place the mask and
 * brackets. ra supplies circle bounds for the bracket arcs from one shared RectF, and
 * appearProgress sets the alphas and bracket sizes.
 */
package com.renlaro.app.uicomponents.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import display.ScreenInfo
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

class BarcodeAppearanceFrame(context: Context, attrs: AttributeSet) :
    View(context, attrs) {
    /**
     * Fixed at 1, so the mask is half opaque, the window fill is invisible and the brackets are
     * fully opaque at full size.
     */
    private val appearProgress: Float = 1f
    private val _paint = Paint()
    private val _paint1 = Paint(Paint.ANTI_ALIAS_FLAG)

    private val _path = Path()
    /**
     * Returns the square bounds of a circle centered at (x, y). It reuses _rect, so each result
     * must be consumed, as arcTo does, before the next call.
     */
    fun ra(
        x: Float,
        y: Float,
        radius: Int
    ): RectF {
        val res = _rect
        res.set(x - radius, y - radius, x + radius, y + radius)
        return res
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!::normalBounds.isInitialized) {
            normalBounds = RectF()
        }
        var _w: Int
        var _h: Int
        run {
            // Sizes come from the screen, not from this view. The pixel window below multiplies
            // the screen fractions by the view's width and height, so in a view smaller than the
            // screen the window shrinks with it.
            _w = ScreenInfo.size.x
            _h = ScreenInfo.size.y
        }
        // The window side is 60% of the shorter screen edge. For a 1080x1920 screen the side is
        // 648, normalBounds is (0.2, 0.33125, 0.8, 0.66875) and boundingFrame is (216, 636, 864,
        // 1284).
        val sidePad =
            (min(_w, _h) * 0.6f).toInt()

        normalBounds.set(
            ((_w - sidePad) / 2f / _w),
            ((_h - sidePad) / 2f / _h),
            ((_w + sidePad) / 2f / _w),
            ((_h + sidePad) / 2f / _h)
        )

        // boundingFrame keeps screen pixels for code outside this view; the drawing uses the
        // view-scaled xPx, yPx, wPx and hPx instead.
        boundingFrame.set(
            (_w - sidePad) / 2,
            (_h - sidePad) / 2,
            _w - (_w - sidePad) / 2,
            _h - (_h - sidePad) / 2
        )
        val wPx = (normalBounds.width() * width).toInt()
        val hPx = (normalBounds.height() * height).toInt()
        val xPx = (normalBounds.centerX() * width).toInt() - wPx / 2
        val yPx = (normalBounds.centerY() * height).toInt() - hPx / 2

        // The four bands cover everything above, below, left and right of the window and leave the
        // window itself undimmed; 0.5 × 255 × 1 gives alpha 127.
        _paint.alpha = (0.5f * 255f * min(1f, appearProgress)).toInt()
        canvas.drawRect(0f, 0f, measuredWidth.toFloat(), yPx.toFloat(), _paint)
        canvas.drawRect(0f, (yPx + hPx).toFloat(), width.toFloat(), height.toFloat(), _paint)
        canvas.drawRect(0f, yPx.toFloat(), xPx.toFloat(), (yPx + hPx).toFloat(), _paint)
        canvas.drawRect(
            (xPx + wPx).toFloat(),
            yPx.toFloat(),
            measuredWidth.toFloat(),
            (yPx + hPx).toFloat(),
            _paint
        )


        // With appearProgress at 1 this alpha is 0, so the window rect adds nothing.
        _paint.alpha = (max(0f, 1 - appearProgress) * 255f).toInt()
        canvas.drawRect(xPx.toFloat(), yPx.toFloat(), (xPx + wPx).toFloat(), (yPx + hPx).toFloat(), _paint)

        // Worked at density 2: thickness 8, lineLen min(1, 20) × 8 = 8 and p 4. Since 1^1.8 is 1,
        // radius = 1 × (40 − cornerR) + cornerR = 40, so the bracket arms reach 40 px from each
        // corner whatever the window size.
        val thickness = ceil(4 * ScreenInfo.density).toInt()
        val lineLen =
            (min(1f, appearProgress * 20) * thickness + 0).toInt()
        val p = lineLen / 2
        val cornerR = min(wPx, hPx)
        val radius =
            (min(
                1.2f,
                Math.pow(appearProgress.toDouble(), 1.8).toFloat()
            ) * (ceil(20 * ScreenInfo.density).toInt() - cornerR) + cornerR).toInt()

        _paint1.alpha = (min(1f, appearProgress) * 255f).toInt()

        // Each of the four blocks builds one filled bracket from four arcs: a half-circle cap of
        // radius p ending the arm along the side, an outer corner arc of radius 2·lineLen, a cap
        // ending the arm along the top or bottom edge, and an inner arc of radius lineLen. close()
        // joins them into one shape. The later blocks mirror the centers and sweep signs for the
        // other corners.
        _path.reset()
        _path.arcTo(ra(xPx.toFloat(), yPx + radius.toFloat(), p), 0f, 180f)
        _path.arcTo(
            ra(
                xPx + lineLen * 1.5f,
                yPx + lineLen * 1.5f,
                lineLen * 2
            ), 180f, 90f
        )
        _path.arcTo(
            ra(
                xPx + radius.toFloat(),
                yPx.toFloat(),
                p
            ), 270f, 180f
        )
        _path.lineTo(xPx + p.toFloat(), yPx + p.toFloat())
        _path.arcTo(
            ra(
                xPx + lineLen * 1.5f,
                yPx + lineLen * 1.5f,
                lineLen
            ), 270f, -90f
        )
        _path.close()
        canvas.drawPath(_path, _paint1)

        _path.reset()
        _path.arcTo(ra((xPx + wPx).toFloat(), yPx + radius.toFloat(), p), 180f, -180f)
        _path.arcTo(
            ra(
                (xPx + wPx - lineLen * 1.5f).toInt().toFloat(),
                (yPx + lineLen * 1.5f).toInt()
                    .toFloat(), lineLen * 2
            ), 0f, -90f
        )
        _path.arcTo(
            ra(
                (xPx + wPx - radius).toFloat(),
                yPx.toFloat(),
                p
            ), 270f, -180f
        )
        _path.arcTo(
            ra(
                (xPx + wPx - lineLen * 1.5f).toInt()
                    .toFloat(), (yPx + lineLen * 1.5f).toInt().toFloat(), lineLen
            ), 270f, 90f
        )
        _path.close()
        canvas.drawPath(_path, _paint1)

        _path.reset()
        _path.arcTo(ra(xPx.toFloat(), (yPx + hPx - radius).toFloat(), p), 0f, -180f)
        _path.arcTo(
            ra(
                (xPx + lineLen * 1.5f).toInt().toFloat(),
                (yPx + hPx - lineLen * 1.5f).toInt()
                    .toFloat(), lineLen * 2
            ), 180f, -90f
        )
        _path.arcTo(
            ra(
                xPx + radius.toFloat(),
                (yPx + hPx).toFloat(),
                p
            ), 90f, -180f
        )
        _path.arcTo(
            ra(
                (xPx + lineLen * 1.5f).toInt().toFloat(),
                (yPx + hPx - lineLen * 1.5f).toInt()
                    .toFloat(), lineLen
            ), 90f, 90f
        )
        _path.close()
        canvas.drawPath(_path, _paint1)

        _path.reset()
        _path.arcTo(ra((xPx + wPx).toFloat(), (yPx + hPx - radius).toFloat(), p), 180f, 180f)
        _path.arcTo(
            ra(
                (xPx + wPx - lineLen * 1.5f).toInt()
                    .toFloat(), (yPx + hPx - lineLen * 1.5f).toInt()
                    .toFloat(), lineLen * 2
            ), 0f, 90f
        )
        _path.arcTo(
            ra(
                (xPx + wPx - radius).toFloat(),
                (yPx + hPx).toFloat(),
                p
            ), 90f, 180f
        )
        _path.arcTo(
            ra(
                (xPx + wPx - lineLen * 1.5f).toInt()
                    .toFloat(), (yPx + hPx - lineLen * 1.5f).toInt().toFloat(), lineLen
            ), 90f, -90f
        )
        _path.close()
        canvas.drawPath(_path, _paint1)

    }

    private val _rect = RectF()

    val boundingFrame = Rect()


    private lateinit var normalBounds: RectF

    init {
        // _paint's alpha is overwritten on every draw, so only its black color matters; _paint1
        // fills the bracket paths in white.
        _paint.color = Color.argb(127, 0, 0, 0)
        with(_paint1) {
            color = Color.WHITE
            style = Paint.Style.FILL
        }
    }
}
