/*
 * Shows the two log-in method choices side by side, centred vertically, each given the current
 * mode and the selection callback.
 */
package loginui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import auth.LogInMode
import components.FormComponents
import theme.Dimens

object LoginMethodTabs {
    /** The row of login methods (email, mobile) with [mode] selected; picking one calls [onSelect]. */
    @Composable
    fun Show(mode: LogInMode, onSelect: (LogInMode) -> Unit) {
        Row(
            modifier = Modifier.padding(Dimens.cardPadding),
            horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Email comes first, then mobile. Each option gets its own mode, the current [mode],
            // [onSelect], a resource id and a label read through stringResource.
            FormComponents.LogInMethodOption(LogInMode.EMAIL, mode, onSelect, 2131165860, stringResource(2131886444))
            FormComponents.LogInMethodOption(LogInMode.MOBILE, mode, onSelect, 2131165907, stringResource(2131886930))
        }
    }
}
