/*
 * Lays out a confirmation sheet from a sheet model: the title, the message in the secondary color,
 * then a row holding an outlined dismiss button and a confirm action button. Both callbacks
 * receive the model itself, so one handler can tell which sheet was answered.
 */
package dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.ActionButton
import sheet.SheetModel
import theme.AppColors
import theme.Dimens
import theme.TextStyles

/** A sheet asking to confirm: [model]'s title and message, then its dismiss and confirm buttons. */
@Composable
fun ConfirmSheet(model: SheetModel, onConfirm: (Any?) -> Unit, onDismiss: (Any?) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(Dimens.screenPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
    ) {
        Text(model.title, style = TextStyles.titleStyle())
        Text(model.message, style = TextStyles.bodyStyle(), color = AppColors.textSecondary())
        Row(horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
            // Equal weights split the row in half between the two buttons, whatever the lengths of
            // their labels.
            OutlinedButton(onClick = { onDismiss(model) }, modifier = Modifier.weight(1f)) {
                Text(model.dismissLabel, color = AppColors.textPrimary())
            }
            ActionButton(onClick = { onConfirm(model) }, modifier = Modifier.weight(1f), text = model.confirmLabel)
        }
    }
}
