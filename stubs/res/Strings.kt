// Adapter: res.Strings.resource, androidx.compose.ui.res.stringResource run with the caller's Composer.
package res

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import runtime.runComposable

object Strings {
    @JvmStatic
    fun resource(id: Int, composer: Composer): String = runComposable(composer) { stringResource(id) }
}
