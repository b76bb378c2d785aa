/*
 * Draws one choice of a single-choice list: a radio button that reflects option.isSelected,
 * followed by the option's label, centred vertically in a full-width row.
 */
package selection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.compose.SelectableOption
import theme.AppColors
import theme.Dimens
import theme.TextStyles

/** A single-choice row: a radio button marking [option] as chosen and its label; tapping it runs [onClick]. */
@Composable
fun OptionRow(onClick: () -> Unit, option: SelectableOption, modifier: Modifier) {
    // The row and the radio button both call onClick, so a tap anywhere counts. Neither one
    // changes isSelected; the mark only changes when a new option is passed in.
    Row(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = Dimens.rowSpacing),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
    ) {
        RadioButton(selected = option.isSelected, onClick = onClick)
        Text(option.label, style = TextStyles.bodyStyle(), color = AppColors.textPrimary())
    }
}
