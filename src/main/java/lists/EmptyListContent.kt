/*
 * Draws the history_empty string as one centred line in the muted text colour. It spans the full
 * width and is inset by the section padding.
 */
package lists

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.renlaro.app.R
import theme.Dimens
import theme.mutedTextColor

/** A list with no items: its empty-state text. */
@Composable
fun EmptyListContent(kind: Int) {
    Text(
        stringResource(R.string.history_empty),
        Modifier.fillMaxWidth().padding(Dimens.sectionPadding),
        color = mutedTextColor(),
        textAlign = TextAlign.Center,
    )
}
