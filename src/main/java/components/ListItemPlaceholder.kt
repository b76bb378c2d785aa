/*
 * Shows a centered indeterminate spinner across the full width while a list item loads; the kind
 * argument does not change what is drawn.
 */
package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import theme.Dimens

/** A list item still loading. */
@Composable
fun ListItemPlaceholder(kind: Int) {
    // Full width keeps the spinner centered in its row whatever the parent's width.
    Box(Modifier.fillMaxWidth().padding(Dimens.sectionPadding), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
