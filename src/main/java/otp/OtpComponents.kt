/*
 * Draws one cell of a one-time-code input: a fixed square box with its digit centred.
 */
package otp

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.Dimens
import theme.TextStyles

object OtpComponents {
    /** One box of the one-time-code field, showing [digit] (empty while not typed yet). */
    @Composable
    fun OtpDigit(digit: String) {
        // Each box is 48 dp square with startInset padding on both sides. Its 1 dp rounded border
        // uses the outline colour for an empty string and the accent colour once a digit is shown.
        Box(
            modifier = Modifier
                .padding(horizontal = Dimens.startInset)
                .size(48.dp)
                .border(1.dp, if (digit.isEmpty()) AppColors.outline() else AppColors.accent(), RoundedCornerShape(Dimens.cornerRadius)),
            contentAlignment = Alignment.Center,
        ) {
            Text(text = digit, style = TextStyles.titleStyle())
        }
    }
}
