package gigsections

import androidx.compose.runtime.Composable

/** One section of a gig's detail: its composable [content]. */
class GigSectionItem(val content: @Composable () -> Unit)
