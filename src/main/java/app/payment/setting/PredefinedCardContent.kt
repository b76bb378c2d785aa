package app.payment.setting

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.AppColors
import theme.TextStyles

object PredefinedCardContent {
    /** The tappable mark of a payment method that is not connected yet; a tap starts connecting it. */
    @Composable
    fun asyncImage(mark: String, onClick: () -> Unit) {
        Text(
            text = mark,
            modifier = Modifier.clickable(onClick = onClick),
            style = TextStyles.bodyStyle(),
            color = AppColors.textPrimary(),
        )
    }
}
