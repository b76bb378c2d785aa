/*
 * Given to the profile screens as a callback: it reloads agreements on ModernMainViewModel, then
 * navigates back through MainNavigator. Kinds 0 and 1 run these two steps in the same order.
 */
package app.main.navigation

import com.renlaro.app.modern.main.ModernMainViewModel
import kotlin.jvm.internal.Lambda

internal class ViewModelNavAction(
    private val viewModel: ModernMainViewModel,
    private val navigator: MainNavigator,
    private val kind: Int
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                viewModel.loadAgreements()
                navigator.navigateBack()
            }
            else -> {
                viewModel.loadAgreements()
                navigator.navigateBack()
            }
        }
    }
}
