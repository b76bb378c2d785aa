/*
 * Emits Unit on the view model's mutableErrors flow, whatever string it is given.
 */
package talritro

import com.renlaro.app.features.payment.ui.bank.TalriTroViewModel

internal class TalriTroEmitLambda(private val viewModel: TalriTroViewModel) {
    suspend operator fun invoke(it: String) {
        viewModel.mutableErrors.emit(Unit)
    }
}
