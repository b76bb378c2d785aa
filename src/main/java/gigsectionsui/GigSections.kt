package gigsectionsui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object GigSections {
    /** Lays out one gig section's [content] in [modifier]. */
    @Composable
    fun GigSection(content: @Composable () -> Unit, modifier: Modifier = Modifier) {
        Box(modifier) { content() }
    }
}
