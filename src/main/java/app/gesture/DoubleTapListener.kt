package app.gesture

import android.view.GestureDetector
import android.view.MotionEvent

class DoubleTapListener(
    val zoomController: ZoomController
) : GestureDetector.SimpleOnGestureListener() {
    override fun onDoubleTap(e: MotionEvent): Boolean {
        // Remember where the double tap happened and mark the zoom as active
        zoomController.doubleTapX = e.x
        zoomController.doubleTapY = e.y
        // Any nonzero zoomState makes isZoomed() true. Returning true consumes the double tap.
        zoomController.zoomState = 1
        return true
    }
}
