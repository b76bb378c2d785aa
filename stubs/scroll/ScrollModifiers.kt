// Adapter: scroll.ScrollModifiers, androidx.compose.foundation's rememberScrollState and verticalScroll.
package scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.runComposable

object ScrollModifiers {
    @JvmStatic
    fun rememberState(composer: Composer): ScrollState = runComposable(composer) { rememberScrollState() }

    /**
     * Enabled and not reversed are always used, as verticalScroll's defaults.
     */
    @JvmStatic
    fun scrollable(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
}
