/*
 * Holds the zoom state and scale values that a DoubleTapListener fills in when its detector sees a
 * double tap, and turns the current and target scale into a scale factor. The listener writes the
 * tap point and sets zoomState to 1, which isZoomed then reports as true.
 */
package app.gesture

import android.content.Context
import android.view.GestureDetector
import android.view.ViewConfiguration
import android.view.ScaleGestureDetector.OnScaleGestureListener as RadioCheckListener
import kotlin.math.abs

class ZoomController(context: Context, val listener: RadioCheckListener?) {

    val detector = GestureDetector(context, DoubleTapListener(this))
    var scale: Float = 0f
    var targetScale: Float = 0f
    var minScale: Float = 0f
    var scaling: Boolean = false
    val panEnabled: Boolean = true
    val scaleEnabled: Boolean = true
    var inverted: Boolean = false
    val doubleTapSlop = ViewConfiguration.get(context).scaledTouchSlop * 2
    var doubleTapX: Float = 0f
    var doubleTapY: Float = 0f
    var zoomState = 0

    // While zoomed, the change is damped to half and applied around 1; otherwise it is scale / targetScale
    fun computeScale(): Float {
        // Is true when scale has moved past targetScale in the direction set by inverted: above it
        // normally, below it when inverted.
        val invert = inverted && scale < targetScale || !inverted && scale > targetScale
        // Half the relative gap between scale and targetScale, for example scale 3 and targetScale
        // 100 give abs(1 - 0.03) * 0.5 = 0.485.
        var pendingScale = abs(1 - scale / targetScale) * 0.5f
        return if (isZoomed()) {
            // A target no larger than twice the touch slop gives a neutral factor of 1.
            if (targetScale <= doubleTapSlop) {
                1f
            } else if (invert) {
                1.0f + pendingScale
            } else {
                1.0f - pendingScale
            }
        } else {
            // Guards the division so a zero or negative target yields 1 rather than infinity or a
            // sign flip; for example scale 2 and targetScale 4 give 0.5.
            if (targetScale > 0) {
                scale / targetScale
            } else {
                1.0f
            }
        }
    }

    fun isZoomed(): Boolean {
        return zoomState != 0
    }

}
