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
import app.compose.ui.ButtonStyles
import app.compose.ui.ColorTokens
import app.compose.ui.DimensionTokens

class PaymentMethodRow(
    @DrawableRes val iconRes: Int,
    val text: String,
    val selected: Boolean,
    val onClick: () -> Unit,
) {

    @Composable
    fun ColumnScope.Content() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(DimensionTokens.rowHeight)
                .padding(horizontal = DimensionTokens.rowHorizontalPadding),
            horizontalArrangement = Arrangement.spacedBy(DimensionTokens.rowItemSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = text,
                modifier = Modifier.size(DimensionTokens.iconSize),
                tint = ColorTokens.iconTint(),
            )
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                style = ButtonStyles.bodyStyle(),
                color = ColorTokens.primaryText(),
            )
            // Connected accounts show a badge, others an action to connect.
            if (selected) {
                Text(
                    text = stringResource(
                        R.string.emoji_check_mark,
                    ),
                    style = ButtonStyles.labelStyle(),
                    color = ColorTokens.primaryText(),
                    modifier = Modifier
                        .background(
                            ColorTokens.badgeBackground(),
                            shape = RoundedCornerShape(DimensionTokens.badgeCornerRadius),
                        )
                        .padding(
                            horizontal = DimensionTokens.badgeHorizontalPadding,
                            vertical = DimensionTokens.badgeVerticalPadding,
                        ),
                )
            } else {
                PredefinedCardContent.asyncImage(
                    stringResource(R.string.emoji_hollow_dot),
                    onClick,
                )
            }
        }
    }
}
