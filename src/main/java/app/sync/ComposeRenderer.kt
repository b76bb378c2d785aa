package app.sync

import androidx.compose.runtime.Composable

class ComposeRenderer(private val index: Int, private val flags: Int) {
    // flags holds the change mask of the original call, reused when it is recomposed
    @Composable
    operator fun invoke() {
        // Each renderer draws the content for the index fixed when it was created.
        ValueSyncContent(index)
    }
}
