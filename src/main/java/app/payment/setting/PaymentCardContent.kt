/*
 * Shows one centered paragraph of secondary-colored body text inside a column. The text asks the
 * user to connect an account to see what is available in their country. The composable is an
 * extension on ColumnScope, so it can only be called from within a column.
 */
package app.payment.setting

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.renlaro.app.R
import theme.AppColors
import theme.Dimens
import theme.TextStyles

object PaymentCardContent {

    @Composable
    fun ColumnScope.Content() {
        // The text fills the column width and uses card padding on every side, so centering
        // applies across the full card.
        Text(
            text = stringResource(
                R.string.connect_your_account_to_find_whats_available_in_your_country
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    Dimens.cardPadding,
                ),
            style = TextStyles.bodyStyle(),
            color = AppColors.textSecondary(),
            textAlign = TextAlign.Center,
        )
    }
}
