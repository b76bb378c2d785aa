// Adapter: app.state.UiState, the decompiled name of Compose foundation's LazyListState (the scroll state a list is handed).
package app.state

typealias UiState = androidx.compose.foundation.lazy.LazyListState
