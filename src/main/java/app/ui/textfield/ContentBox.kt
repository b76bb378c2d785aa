package app.ui.textfield

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A text field's slot: [content] in a box with [modifier]. */
@Composable
fun ContentBox(modifier: Modifier, content: @Composable () -> Unit) {
    Box(modifier) { content() }
}
