/*
 * Draws one tappable settings entry as a full-width Text, taking its string resource from the key
 * and its color, padding and style from the app theme.
 */
package app.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.modern.profile.Key
import theme.AppColors
import theme.Dimens
import theme.TextStyles

/** A settings card row: [key]'s label, running [onClick] when tapped. */
@Composable
fun SettingsRow(key: Key, modifier: Modifier?, onClick: () -> Unit) {
    // A null modifier falls back to the empty Modifier. Clickable is chained before padding, so
    // the padded area lies inside the touch target.
    Text(
        stringResource(key.label),
        modifier = (modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick)
            .padding(horizontal = Dimens.cardPaddingHorizontal, vertical = Dimens.cardPaddingVertical),
        color = AppColors.textPrimary(),
        style = TextStyles.bodyStyle(),
    )
}
