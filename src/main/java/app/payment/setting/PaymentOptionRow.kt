/*
 * Lays out one payment option as a fixed-height row: an icon, a title taking the remaining width,
 * and an Update text button. The row's click and the button share the enabled flag, so a disabled
 * option ignores both taps. The body runs through runComposable with the caller's composer.
 */
package app.payment.setting

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.renlaro.app.R
import runtime.runComposable
import theme.AppColors
import theme.Dimens
import theme.TextStyles

/**
 * A payment option: its icon and [title], tappable ([onClick]) while [enabled], with a second action
 * ([onSecondaryClick]) to update the connected account.
 */
fun PaymentOptionRow(
    title: String,
    enabled: Boolean,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) = runComposable(composer) {
    // The caller's modifier comes first. clickable is placed before the padding, so the whole row,
    // horizontal padding included, is the tap target.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(Dimens.rowHeight)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = Dimens.cardPaddingHorizontal),
        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title doubles as the icon's content description for accessibility services.
        Icon(painterResource(iconRes), contentDescription = title, modifier = Modifier.size(Dimens.iconSize), tint = AppColors.iconDefault)
        // weight(1f) lets the title take the free width, which pushes the Update button to the
        // row's end.
        Text(title, modifier = Modifier.weight(1f), style = TextStyles.bodyStyle(), color = AppColors.textPrimary())
        TextButton(onClick = onSecondaryClick, enabled = enabled) {
            Text(stringResource(R.string.update), style = TextStyles.bodyStyle())
        }
    }
}
