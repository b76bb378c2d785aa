/*
 * Wraps a fixed set of arguments as a composable lambda that, when invoked, renders
 * CurrencyAmountRow with them in constructor order.
 */
package app.ui.compose

import amounts.CurrencyAmountRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class FieldRowLambda(
    private val modifier: Modifier,
    private val access_key_label: Double,
    private val amount: Int,
    private val telephone: () -> Unit,
    private val password: CurrencyAmountHandler,
    // Changed flags of the enclosing call.
    private val key: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The arguments are passed by position, so their order must match CurrencyAmountRow's
        // parameter list.
        CurrencyAmountRow(
            modifier,
            access_key_label,
            amount,
            telephone,
            password,
        )
    }
}
