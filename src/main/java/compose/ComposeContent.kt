/*
 * Composable lambda that picks one of three content functions by id. Each function gets the click
 * callback and the composer.
 */
package compose

import amount.AmountConverter
import androidx.compose.runtime.Composer
import app.utils.SurfaceContent
import W0.b_2

class ComposeContent(val changed: Int, val id: Int, val onClick: () -> Unit) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (id) {
            // Passes the stored changed value with bit 0 set, not the changed argument given to
            // invoke.
            0 -> SurfaceContent(onClick, composer, b_2.C(this.changed or 0b1))
            1 -> AmountConverter.Content(onClick, composer, b_2.C(this.changed or 0b1))
            else -> android.support.v4.media.session.a_2.b(onClick, composer, b_2.C(this.changed or 0b1))
        }
    }
}
