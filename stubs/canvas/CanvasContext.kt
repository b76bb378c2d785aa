// Stands in for a shrunk Compose canvas holder: clipPath(path, op) clips the Android canvas (op 1 = intersect,
// 0 = difference).
package canvas

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Region

class ClipCanvas(@JvmField val canvas: Canvas) {
    @Suppress("DEPRECATION")
    fun clipPath(path: Path, op: Int) {
        if (op == 1) canvas.clipPath(path) else canvas.clipPath(path, Region.Op.DIFFERENCE)
    }
}

class CanvasContext(private val canvas: ClipCanvas) {
    fun canvas(): ClipCanvas = canvas
}
