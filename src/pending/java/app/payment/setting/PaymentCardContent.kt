package app.payment.setting

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.compose.ui.ButtonStyles
import app.compose.ui.ColorTokens
import app.compose.ui.DimensionTokens

object PaymentCardContent {

    @Composable
    fun ColumnScope.Content() {
        Text(
            text = stringResource(
                R.string.connect_your_account_to_find_whats_available_in_your_country
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    DimensionTokens.contentPadding,
                ),
            style = ButtonStyles.bodyStyle(),
            color = ColorTokens.infoText(),
            textAlign = TextAlign.Center,
        )
    }
}
