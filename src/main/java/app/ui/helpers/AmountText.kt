package app.ui.helpers

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.gig.CurrencyFormatter
import theme.TextStyles

/** A wallet amount in dollars, after the given sign prefix ("-" for a withdrawal). */
@Composable
fun AmountText(amount: Double, modifier: Modifier, prefix: String) {
    Text(
        text = prefix + CurrencyFormatter.formatCurrency(amount, "USD", false),
        modifier = modifier,
        style = TextStyles.iconButtonPrimaryStyle(),
    )
}
