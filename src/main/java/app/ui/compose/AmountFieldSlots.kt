package app.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import theme.AppColors

/** Slot content of the amount field. */
object AmountFieldSlots {
    /** The field's trailing hint: the amount is typed in the wallet's currency. */
    val trailing: @Composable () -> Unit = { Text("Amount", color = AppColors.textSecondary()) }
}
