// Adapters for the names ScreenLambda's slot composables take: layout.LayoutOptions, the content padding
// (androidx.compose.foundation.layout.PaddingValues); layout.LayoutState, a selection state (a Compose MutableState).
package layout

typealias LayoutOptions = androidx.compose.foundation.layout.PaddingValues

typealias LayoutState = androidx.compose.runtime.MutableState<Any?>
