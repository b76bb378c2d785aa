// Adapter: R3.l.b, Coil's AsyncImage(model, contentDescription, modifier, contentScale) as the lowered code calls it.
package R3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import runtime.runComposable

object l {
    @JvmStatic
    fun b(
        model: Any?, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale?,
        composer: Composer, changed: Int, mask: Int,
    ) = runComposable(composer) {
        AsyncImage(model, contentDescription, modifier ?: Modifier, contentScale = contentScale ?: ContentScale.Fit)
    }
}
