// Adapter: drawables.Painters.resource, androidx.compose.ui.res.painterResource run with the caller's Composer.
package drawables

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import runtime.runComposable

object Painters {
    /**
     * The changed argument is ignored here, unlike compiled painterResource, which receives it.
     */
    @JvmStatic
    fun resource(id: Int, composer: Composer, changed: Int): Painter = runComposable(composer) { painterResource(id) }
}
