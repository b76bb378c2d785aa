/*
 * Draws one payment method as a fixed-height, full-width row inside a column. The row holds an
 * icon, a label and a trailing element. The constructor fixes the icon, label, selection state and
 * click action. The selection state decides whether the end of the row shows a check-mark chip or
 * the element built by PredefinedCardContent.asyncImage. Only the unselected branch receives
 * onClick, so a selected row has no click handler of its own.
 */
package app.payment.setting

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.renlaro.app.R
import theme.AppColors
import theme.Dimens
import theme.TextStyles

/**
 * iconRes must be a drawable resource id. text serves both as the visible label and as the icon's
 * accessibility description.
 */
class PaymentMethodRow(
    @DrawableRes val iconRes: Int,
    val text: String,
    val selected: Boolean,
    val onClick: () -> Unit,
) {

    @Composable
    fun ColumnScope.Content() {
        // Items are spaced evenly and centered vertically within the fixed row height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimens.rowHeight)
                .padding(horizontal = Dimens.cardPaddingHorizontal),
            horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = text,
                modifier = Modifier.size(Dimens.iconSize),
                tint = AppColors.iconDefault,
            )
            // Weight 1 gives the label all leftover width, which pushes the trailing chip or
            // action to the row's end.
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                style = TextStyles.bodyStyle(),
                color = AppColors.textPrimary(),
            )
            // Connected accounts show a badge, others an action to connect.
            if (selected) {
                // The check mark sits on a rounded chip background, with padding applied after the
                // background so the chip surrounds the padded text.
                Text(
                    text = stringResource(
                        R.string.emoji_check_mark,
                    ),
                    style = TextStyles.titleStyle(),
                    color = AppColors.textPrimary(),
                    modifier = Modifier
                        .background(
                            AppColors.chipBackground(),
                            shape = RoundedCornerShape(Dimens.chipCornerRadius),
                        )
                        .padding(
                            horizontal = Dimens.chipPaddingHorizontal,
                            vertical = Dimens.chipPaddingVertical,
                        ),
                )
            } else {
                // Receives the hollow-dot string and this row's onClick.
                PredefinedCardContent.asyncImage(
                    stringResource(R.string.emoji_hollow_dot),
                    onClick,
                )
            }
        }
    }
}
