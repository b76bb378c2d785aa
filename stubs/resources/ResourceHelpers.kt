// Adapter: resources.ResourceHelpers.stringResource, androidx.compose.ui.res.stringResource(id) run with the caller's Composer.
package resources

import androidx.compose.runtime.Composer

object ResourceHelpers {
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = res.Strings.resource(id, composer)
}
