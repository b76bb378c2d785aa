// Adapters: platform.CompositionLocals.provide, compose-ui's ProvideCommonCompositionLocals(owner, uriHandler,
// content) run with the caller's Composer; LocalsOwner is the UriHandler it provides.

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_SUPER_CLASS")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.ui.InternalComposeUiApi::class)

package platform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.ProvideCommonCompositionLocals
import androidx.compose.ui.platform.UriHandler
import runtime.runComposable

typealias LocalsOwner = UriHandler

object CompositionLocals {
    /**
     * The changed flags go unused here, while the compiled ProvideCommonCompositionLocals reads
     * them when deciding whether it can skip.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun provide(owner: Owner, uriHandler: UriHandler, content: Any, composer: Composer, changed: Int) =
        runComposable(composer) { ProvideCommonCompositionLocals(owner, uriHandler, content as @Composable () -> Unit) }
}
