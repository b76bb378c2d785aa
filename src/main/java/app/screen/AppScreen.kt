/*
 * Lays out a full-screen column whose first child is a header row holding a back-arrow button and
 * the title, with the caller's content composed beneath it.
 */
package app.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A full screen with a back arrow (running [onDismiss]) and [title] above its [content]. */
@Composable
fun AppScreen(title: String, onDismiss: () -> Unit, content: ComposableLambda) {
    Column(Modifier.fillMaxSize()) {
        // Centring vertically keeps the arrow and the title text on one line.
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onDismiss) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            Text(title)
        }
        // The content lambda is invoked directly with the current composer and 0 as its changed
        // flags, so it is composed inside this column, under the header row.
        content.invoke(currentComposer, 0)
    }
}
