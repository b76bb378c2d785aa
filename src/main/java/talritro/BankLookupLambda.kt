/*
 * Invoking an instance fetches the banks for the stored bank code through the payment repository
 * API.
 */
package talritro

import com.renlaro.app.features.payment.ui.bank.TalriTroViewModel

internal class BankLookupLambda(private val viewModel: TalriTroViewModel, private val bankCode: String) {
    suspend operator fun invoke() = viewModel.paymentRepository.api.getBanks(bankCode)
}
