// Stands in for CameraX's TransformUtils (camera-core is not served): rect-to-rect matrices with rotation and
// mirroring, size rotation and aspect-ratio checks.
package transforms

import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.util.Size
import kotlin.math.abs

object TransformMath {
    private val NORMALIZED = RectF(-1f, -1f, 1f, 1f)

    @JvmStatic
    fun rectToRect(source: RectF, target: RectF, rotationDegrees: Int, mirroring: Boolean): Matrix {
        val matrix = Matrix()
        matrix.setRectToRect(source, NORMALIZED, Matrix.ScaleToFit.FILL)
        matrix.postRotate(rotationDegrees.toFloat())
        if (mirroring) {
            matrix.postScale(-1f, 1f)
        }
        val toTarget = Matrix()
        toTarget.setRectToRect(NORMALIZED, target, Matrix.ScaleToFit.FILL)
        matrix.postConcat(toTarget)
        return matrix
    }

    @JvmStatic
    fun rectToSize(rect: Rect): Size = Size(rect.width(), rect.height())

    /**
     * Swaps the sides for any angle that is not a multiple of 180; CameraX's rotateSize rejects
     * angles that are not multiples of 90.
     */
    @JvmStatic
    fun rotateSize(size: Size, rotationDegrees: Int): Size =
        if (rotationDegrees % 180 == 0) size else Size(size.height, size.width)

    @JvmStatic
    fun isAspectRatioMatching(first: Size, roundingAllowed: Boolean, second: Size): Boolean {
        if (first.height == 0 || second.height == 0) return first == second
        val a = first.width.toFloat() / first.height
        val b = second.width.toFloat() / second.height
        return abs(a - b) < (if (roundingAllowed) 0.01f else 1e-3f)
    }
}
