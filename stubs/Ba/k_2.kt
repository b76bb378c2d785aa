// Adapter: Ba.k_2.x, androidx.compose.ui.res.painterResource(id) run with the caller's Composer.
package Ba

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

object k_2 {
    @JvmStatic
    fun x(id: Int, composer: Composer, changed: Int): Painter = drawables.Painters.resource(id, composer, changed)
}
