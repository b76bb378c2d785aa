// Adapter: C.d_2.G, androidx.compose.ui.res.stringResource(id) run with the caller's Composer.
package C

import androidx.compose.runtime.Composer

object d_2 {
    @JvmStatic
    fun G(id: Int, composer: Composer): String = res.Strings.resource(id, composer)
}
