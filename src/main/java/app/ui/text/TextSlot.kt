package app.ui.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A text slot: [text] in at most [maxLines] lines. */
class TextSlot(private val text: String, private val maxLines: Int, private val kind: Int) {
    @Composable operator fun invoke() {
        Text(text, maxLines = maxLines)
    }
}
