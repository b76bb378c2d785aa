/*
 * A zero-argument callback that forwards to the view model by kind: 0 loads agreements, 1 turns
 * loading on, and any other kind turns loading off.
 */
package app.modern.profile

import com.renlaro.app.modern.main.ModernMainViewModel

class MainViewModelAction(
    private val viewModel: ModernMainViewModel,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> viewModel.loadAgreements()
            1 -> viewModel.setLoading(true)
            else -> viewModel.setLoading(false)
        }
    }
}
