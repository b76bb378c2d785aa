// Adapters: U0.i.a is material3's PullToRefreshBox and U0.t_2 its PullToRefreshState, under their shrunk names.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package U0

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object i {
    /** PullToRefreshBox(isRefreshing, onRefresh, modifier, state, contentAlignment, indicator, content); null takes the default. */
    @Composable
    fun a(
        isRefreshing: Boolean,
        onRefresh: kotlin.jvm.functions.Function0<*>,
        modifier: Modifier,
        state: PullToRefreshState,
        contentAlignment: Alignment?,
        indicator: (@Composable BoxScope.() -> Unit)?,
        content: (BoxScope, Composer, Int) -> Unit,
    ) {
        if (indicator == null) {
            PullToRefreshBox(isRefreshing, { onRefresh() }, modifier, state, contentAlignment ?: Alignment.TopStart) {
                content(this, currentComposer, 0)
            }
        } else {
            PullToRefreshBox(isRefreshing, { onRefresh() }, modifier, state, contentAlignment ?: Alignment.TopStart, indicator) {
                content(this, currentComposer, 0)
            }
        }
    }
}
