package screen

import android.graphics.Point

/** The screen density and size, kept for later layout calculations. */
object ScreenMetrics {
    @JvmField
    var density: Float = 1f

    @JvmField
    val size = Point()
}
