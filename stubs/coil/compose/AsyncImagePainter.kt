// Stands in for Coil Compose's AsyncImagePainter (Coil is not served; io.coil-kt:coil-compose would be the real
// artifact): j(drawable) turns a drawable into a painter, k(state) moves the painter to a new load state and
// draws that state's painter.
package coil.compose

import android.graphics.drawable.Drawable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.core.graphics.drawable.toBitmap

class AsyncImagePainter : Painter() {
    var state: State = State.Empty
        private set

    override val intrinsicSize: Size
        get() = state.painter?.intrinsicSize ?: Size.Unspecified

    override fun DrawScope.onDraw() {
        val painter = state.painter ?: return
        with(painter) { draw(size) }
    }

    fun j(drawable: Drawable): Painter = BitmapPainter(drawable.toBitmap().asImageBitmap())

    fun k(newState: State) {
        state = newState
    }

    sealed class State {
        abstract val painter: Painter?

        object Empty : State() {
            override val painter: Painter? get() = null
        }

        data class Loading(override val painter: Painter?) : State()
        data class Success(override val painter: Painter) : State()
        data class Error(override val painter: Painter?) : State()
    }
}
