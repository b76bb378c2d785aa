/*
 * Suspending error callback that discards the incoming string and posts the fixed default
 * bank-connection error message from resources instead.
 */
package talritro

import com.renlaro.app.R
import com.renlaro.app.features.payment.ui.bank.TalriTroViewModel

class TalriTroErrorCoroutine(private val viewModel: TalriTroViewModel): suspend (String) -> Unit {
    override suspend operator fun invoke(t: String) {
        val message = viewModel.context.getString(R.string.connect_bank_default_error_message)
        viewModel.postError(message)
    }
}
