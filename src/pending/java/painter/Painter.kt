package painter

import color.ColorValue2
import common.ContentDrawScope
import graphics.ShaderPaint
import layout.LayoutDirection
import transform.DrawTransform

public abstract class Painter {

    /** Color filter to be applied to the [Painter] when it is rendered */
    var colorFilter: ColorValue2? = null

    /** Layout direction used to indicate how the painter draws content */
    var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    /** Alpha value to be applied to the [Painter] when it is rendered */
    var alpha: Float = 1.0f

    var shader: ShaderPaint? = null

    /**
     * Callback invoked when the alpha value for this [Painter] changes.
     * @param alpha a value between 0.0f and 1.0f indicating how translucent to
     * configure the [Painter]
     */
    abstract fun applyAlpha(alpha: Float)

    /**
     * Callback invoked when the [colorFilter] for this [Painter] changes.
     * @param colorFilter the color to apply to the content of the [Painter]
     * when it is drawn
     */
    abstract fun applyColorFilter(colorFilter: ColorValue2?)

    /**
     * Callback invoked with the current [LayoutDirection] when the direction changes.
     */
    open fun onLayoutDirectionChanged(layoutDirection: LayoutDirection) {}

    /**
     * Intrinsic size of the painter, packed into a [Long].
     */
    abstract val intrinsicSize: Long

    /** Callback invoked to render the [Painter] */
    abstract fun onDraw(drawScope: ContentDrawScope)

    /**
     * Draws this painter into a [ContentDrawScope] with the specified [size] and [alpha]
     * configuration. Optionally a [colorFilter] can be provided
     * to apply a color transformation when drawing the underlying content for
     * this [Painter]
     */
    fun draw(
        drawScope: ContentDrawScope,
        size: Long,
        alpha: Float,
        colorFilter: ColorValue2?
    ) {
        // Callbacks fire only on change and before the field is updated, so an implementation
        // still sees the previous value in the field.
        if (this.alpha != alpha) {
            applyAlpha(alpha)
            this.alpha = alpha
        }
        if (this.colorFilter != colorFilter) {
            applyColorFilter(colorFilter)
            this.colorFilter = colorFilter
        }

        val currentLayoutDirection = drawScope.layoutDirection
        if (layoutDirection != currentLayoutDirection) {
            onLayoutDirectionChanged(currentLayoutDirection)
            this.layoutDirection = currentLayoutDirection
        }
        // Inset the drawing area on the right and bottom so that the content is
        // drawn within the given size starting from the origin; the inset is
        // undone once drawing is complete. Sizes are two floats packed into a Long.
        val drawContext = drawScope.drawContext
        // Width is in the high 32 bits and height in the low 32, each stored as float bits.
        val sizeWidth = Float.fromBits((size shr 32).toInt())
        val sizeHeight = Float.fromBits((size and 0xffffffffL).toInt())
        // The right and bottom insets are the surplus of the canvas over the requested size. A
        // 100×80 canvas and a 60×50 size give insets of 40 and 30, leaving a 60×50 area at the
        // origin.
        val width = Float.fromBits((drawContext.size() shr 32).toInt()) - sizeWidth
        val height = Float.fromBits((drawContext.size() and 0xffffffffL).toInt()) - sizeHeight

        (drawContext.transformOwner.transform as DrawTransform).inset(0.0f, 0.0f, width, height)
        // The inset applies even when nothing is drawn. The finally block undoes it even if onDraw
        // throws, so later drawing sees the original bounds.
        try {
            // Only attempt to draw the content if there is a size to draw within
            if (alpha > 0.0f && sizeWidth > 0.0f && sizeHeight > 0.0f) {
                onDraw(drawScope)
            }
        } finally {
            (drawContext.transformOwner.transform as DrawTransform).inset(-0.0f, -0.0f, -width, -height)
        }
    }
}
