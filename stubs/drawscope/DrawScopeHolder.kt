// Stand-ins for Compose's draw scope and its draw context (canvas, size and transform holder) under shrunk names.
package drawscope

import android.graphics.Canvas

class DrawContext(private val canvas: Canvas, private var size: Long, @JvmField val transformHolder: Any?) {
    fun canvas(): Canvas = canvas
    fun size(): Long = size
    fun setSize(value: Long) {
        size = value
    }

    /** A(): the packed size; p(): the canvas as a CanvasRef; b: the transform holder. */
    fun A(): Long = size

    fun p(): CanvasRef = CanvasRef(canvas)

    val b: Any? get() = transformHolder
}

/** A canvas whose e() saves its state. */
class CanvasRef(@JvmField val canvas: Canvas) {
    fun e(): Int = canvas.save()
}

class DrawScopeHolder(private val context: DrawContext) {
    fun drawContext(): DrawContext = context
}

