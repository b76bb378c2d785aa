/*
 * Builds the withdraw-amount form: a title, an amount field limited by the decimals and an upper
 * cap, an error line, and a withdraw button. The field writes its text into the amount state and
 * the button reads it back. The button compares the amount with the minimum converted from USD,
 * then either sets the error state or dismisses the form and confirms the amount.
 */
package amounts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.gig.CurrencyFormatter
import app.ui.compose.CurrencyAmountHandler
import app.ui.compose.ScreenContentLambda
import java.math.BigDecimal
import theme.AppColors
import theme.Dimens
import theme.primaryTextStyle

// The amount to withdraw, typed in the selected currency with at most [decimals] decimals; an amount under the
// payout's [minimum] (USD) is refused with the minimum, any other is handed to [onConfirm].
@Composable
fun CurrencyAmountRow(
    modifier: Modifier,
    minimum: Double,
    decimals: Int,
    onDismiss: () -> Unit,
    onConfirm: CurrencyAmountHandler,
) {
    val context = LocalContext.current
    val focusRequester = remember { FocusRequester() }
    // Shared with the field lambda, which writes the typed text here, and the button reads the
    // same state.
    val amount = remember { mutableStateOf<String?>("") }
    val error = remember { mutableStateOf<String?>(null) }
    Column(modifier.padding(Dimens.screenPadding), verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
        Text(stringResource(2131886929), style = primaryTextStyle())
        ScreenContentLambda(focusRequester, amount, decimals, BigDecimal(1_000_000_000))()
        error.value?.let { Text(it, color = AppColors.error()) }
        Button({
            // Empty or unparsable text counts as 0.0, so it falls below any positive minimum and
            // shows the error.
            val value = amount.value?.toDoubleOrNull() ?: 0.0
            // Both sides are in the display currency. For example, if a 5 USD minimum converts to
            // 7.5, typing 7 shows the error and typing 8 goes through.
            if (value < CurrencyFormatter.convertFromUsd(minimum)) {
                error.value = String.format(
                    context.getString(2131886905),
                    CurrencyFormatter.formatWithConversion(minimum, false, false).toString(),
                    CurrencyFormatter.formatWithConversion(value, true, false).toString(),
                )
            } else {
                onDismiss()
                onConfirm(value)
            }
        }) { Text(stringResource(com.renlaro.app.R.string.withdraw)) }
    }
}
