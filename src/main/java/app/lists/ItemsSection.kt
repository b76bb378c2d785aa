package app.lists

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.state.UiState
import app.ui.compose.RenderLambda
import runtime.runComposable
import theme.TextStyles

/** A scrolling list (scrolled by [state]) with one text row per item of [items]. */
fun ItemsSection(items: List<*>, state: UiState, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(-96244312)
    runComposable(c) {
        LazyColumn(state = state) {
            items(items) { item -> Text(item.toString(), style = TextStyles.bodyStyle()) }
        }
    }
    c.endRestartGroup()?.updateScope { composer1, _ -> RenderLambda(items, state, changed, 1).invoke(composer1, 0) }
}
