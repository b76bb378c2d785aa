package modifiers

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object ModifierExtensions {
    /** The modifier padded by [dimension] on every side. */
    @JvmStatic
    fun withDimension(modifier: Modifier, dimension: Dp, composer: Composer, changed: Int): Modifier =
        modifier.padding(dimension)
}
