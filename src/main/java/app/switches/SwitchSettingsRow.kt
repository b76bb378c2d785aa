/*
 * Shows the push-notification setting as one row with a label and a switch that reflects the
 * caller's checked value. The row holds no state of its own, so the switch moves only when the
 * caller feeds the new value back as checked.
 */
package app.switches

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renlaro.app.R
import theme.AppColors
import theme.Dimens
import theme.TextStyles

/** The settings card's push-notification row: its label and a switch showing [checked], handing changes to [onCheckedChange]. */
@Composable
fun SwitchSettingsRow(onCheckedChange: (Boolean) -> Unit, modifier: Modifier?, checked: Boolean) {
    // The whole row is toggleable, so a tap anywhere on it hands !checked to onCheckedChange; a
    // null modifier falls back to the plain Modifier.
    Row(
        modifier = (modifier ?: Modifier).fillMaxWidth().toggleable(checked, onValueChange = onCheckedChange)
            .padding(horizontal = Dimens.cardPaddingHorizontal, vertical = Dimens.startInset),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f lets the label take the spare width, which pushes the switch to the row's end.
        Text(
            stringResource(R.string.you_push_notifications),
            modifier = Modifier.weight(1f),
            color = AppColors.textPrimary(),
            style = TextStyles.bodyStyle(),
        )
        // With no handler of its own, the switch leaves clicks to the row, so one tap is never
        // handled twice.
        Switch(checked = checked, onCheckedChange = null)
    }
}
