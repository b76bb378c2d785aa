/*
 * Invoking an instance fetches branches for the stored bank id, which is sent to the API as a
 * string.
 */
package talritro

import com.renlaro.app.features.payment.ui.bank.TalriTroViewModel

internal class BranchLookupLambda(private val viewModel: TalriTroViewModel, private val bankId: Int) {
    suspend operator fun invoke() = viewModel.eventTracker.api.getBankBranches(bankId.toString())
}
