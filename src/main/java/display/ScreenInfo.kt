package display

import android.content.res.Resources
import android.graphics.Point

// The device screen's size in pixels and its density, as the camera overlays read them.
object ScreenInfo {
    val size: Point
        get() = Resources.getSystem().displayMetrics.let { Point(it.widthPixels, it.heightPixels) }

    val density: Float
        get() = Resources.getSystem().displayMetrics.density
}
