/*
 * Composes the wallet balance card: a label, the amount formatted by CurrencyFormatter, an
 * optional rate line, and a currency code that opens a dropdown. The dropdown lists
 * CurrencyFormatter.currencyCodes. The menu's open flag is remembered state local to this
 * composable. Picking a code closes the menu and passes the code to onCurrencySelected.
 */
package app.ui.rate

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.gig.CurrencyFormatter
import app.ui.compose.CurrencyAmountHandler
import com.renlaro.app.core.data.model.response.ExchangeRateCurrency
import runtime.runComposable
import theme.AppColors
import theme.TextStyles

// The wallet's balance converter: the balance (in USD) shown in the selected currency with its exchange rate, and the
// currency, which opens the list of currencies to convert to.
object RateFormContent {
    @JvmStatic
    fun RateForm(
        amount: Double,
        currency: ExchangeRateCurrency?,
        onCurrencySelected: CurrencyAmountHandler,
        onClick: Function0<*>,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) = runComposable(composer) {
        val expanded = remember { mutableStateOf(false) }
        // With no currency, or no source currency, the code falls back to "USD", which also hides
        // the rate line.
        val code = currency?.source?.currency ?: "USD"
        Column(modifier) {
            Text(stringResource(com.renlaro.app.R.string.wallet_balance), style = TextStyles.bodyStyle(), color = AppColors.textSecondary())
            // The amount goes to formatWithConversion with both flags false; the selected currency
            // is not passed here.
            Text(CurrencyFormatter.formatWithConversion(amount, false, false).toString(), style = TextStyles.titleStyle())
            // Shown only for a non-USD code. For example, rate 0.92 with code EUR gives "1 USD =
            // 0.92 EUR".
            if (currency != null && code != "USD") {
                Text("1 USD = ${currency.rate} $code", style = TextStyles.bodyStyle(), color = AppColors.textSecondary())
            }
            Box {
                // A tap opens the menu first and then calls onClick.
                Text(code, Modifier.clickable { expanded.value = true; onClick() }, style = TextStyles.bodyStyle())
                DropdownMenu(expanded.value, { expanded.value = false }) {
                    // Menu entries come from CurrencyFormatter's list, not from the currency
                    // passed in.
                    CurrencyFormatter.currencyCodes.forEach {
                        // A choice closes the menu before handing the code to onCurrencySelected.
                        DropdownMenuItem({ Text(it) }, { expanded.value = false; onCurrencySelected(it) })
                    }
                }
            }
        }
    }
}
