package sheets

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import app.ui.compose.CurrencyAmountHandler
import app.ui.compose.FieldRowLambda

// The withdrawal amount sheet: the amount row for a payout whose minimum (USD) and decimals the chosen method sets.
object AmountSheets {
    @Composable
    fun AmountSheet(
        modifier: Modifier?,
        minimum: Double,
        decimals: Int,
        onDismiss: () -> Unit,
        onConfirm: CurrencyAmountHandler,
    ) {
        Dialog(onDismiss) {
            Surface { FieldRowLambda(modifier ?: Modifier, minimum, decimals, onDismiss, onConfirm, 0)() }
        }
    }
}
