// Adapter: AsyncImagePainter.j(drawable) and AsyncImagePainter.k(state) are Coil's own private toPainter and
// updateState under their shrunk names; they hand on to those members of the real coil.compose.AsyncImagePainter.
package coil.compose

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.painter.Painter

private val toPainter = AsyncImagePainter::class.java
    .getDeclaredMethod("toPainter", Drawable::class.java).apply { isAccessible = true }

private val updateState = AsyncImagePainter::class.java
    .getDeclaredMethod("updateState", AsyncImagePainter.State::class.java).apply { isAccessible = true }

/**
 * Called through reflection, so errors arrive wrapped in InvocationTargetException.
 */
fun AsyncImagePainter.j(drawable: Drawable): Painter = toPainter.invoke(this, drawable) as Painter

fun AsyncImagePainter.k(newState: AsyncImagePainter.State) {
    updateState.invoke(this, newState)
}
