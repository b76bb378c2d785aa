/*
 * Shows a login method as a Material 3 filter chip that appears selected while its method equals
 * the current one.
 */
package components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import auth.LogInMode
import theme.AppColors
import theme.Dimens

object FormComponents {
    /** One way of logging in (email or mobile) as a chip with its icon; tapping it selects [method]. */
    @Composable
    fun LogInMethodOption(
        method: LogInMode,
        selected: LogInMode,
        onSelect: (LogInMode) -> Unit,
        iconRes: Int,
        label: String,
        modifier: Modifier = Modifier,
    ) {
        // Selection is derived, not stored. A tap only reports method through onSelect, so the
        // chip changes its look only after the caller passes the new value back as selected.
        FilterChip(
            selected = method == selected,
            onClick = { onSelect(method) },
            label = { Text(label) },
            modifier = modifier,
            leadingIcon = { Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(Dimens.iconSize)) },
            colors = FilterChipDefaults.filterChipColors(selectedContainerColor = AppColors.chipBackground()),
        )
    }
}
