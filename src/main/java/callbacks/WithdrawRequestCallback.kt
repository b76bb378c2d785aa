package callbacks

import androidx.lifecycle.lifecycleScope
import app.hobby.AmountValidateJob
import app.hobby.WalletFragment
import kotlinx.coroutines.launch

/** The withdraw-amount dialog's confirmation: checks the amount against the minimum and sends the withdrawal. */
class WithdrawRequestCallback(
    private val fragment: WalletFragment,
    private val platformType: String,
    private val transferType: String,
    @Suppress("unused") private val kind: Int
) : (Double) -> Unit {
    override fun invoke(amount: Double) {
        fragment.lifecycleScope.launch(
            fragment.defaultDispatcher,
            block = AmountValidateJob(amount, fragment, platformType, transferType)
        )
    }
}
