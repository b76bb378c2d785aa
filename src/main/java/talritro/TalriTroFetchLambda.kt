/*
 * Invoking loads the session through viewModel.errorReporter's API and returns its result.
 */
package talritro

import com.renlaro.app.features.payment.ui.bank.TalriTroViewModel

internal class TalriTroFetchLambda(private val viewModel: TalriTroViewModel) {
    suspend operator fun invoke() = viewModel.errorReporter.api.loadSession()
}
