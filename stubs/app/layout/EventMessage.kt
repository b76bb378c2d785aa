// Stands in for material's focus-order helper: the on-screen bounds of the views being ordered and the layout
// direction (1 left-to-right, -1 right-to-left).
package app.layout

import android.graphics.Rect
import android.view.View

object EventMessage {
    @JvmField
    val bounds: MutableMap<View, Rect> = HashMap()

    @JvmField
    var direction: Int = 1
}
