// Adapter: C.d_2.G, androidx.compose.ui.res.stringResource(id) run with the caller's Composer.
package C

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object d_2 {
    @JvmStatic
    fun G(id: Int, composer: Composer): String = res.Strings.resource(id, composer)

    /** The same, called from a composable. */
    @Composable
    fun G(id: Int): String = stringResource(id)
}
