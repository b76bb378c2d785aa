package app.ui.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.money.AmountConverter
import com.renlaro.app.modern.wallet.WalletViewModel

// The payout method picked for a withdrawal ("Bank", "Mobile", "PayPal"): with a verified account of that method the
// amount sheet opens with its minimum and decimals, else the wallet asks to connect one.
class PaymentMethodSelectHandler(
    private val viewModel: WalletViewModel,
    private val listState: LazyListState,
    private val showSheet: MutableState<*>,
    private val kind: Int,
) : (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(method: String) {
        val (platform, error) = when (method) {
            "Mobile" -> "Flutterwave" to 2131886893
            "PayPal" -> "PayPal" to 2131886894
            else -> "Flutterwave" to 2131886892
        }
        if (viewModel.validateWithdrawal(AmountConverter.getMinimumAmount(platform, method), platform, error, method)) {
            (showSheet as MutableState<Boolean>).value = true
        }
    }
}
