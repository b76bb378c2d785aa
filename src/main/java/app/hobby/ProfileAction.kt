/*
 * Runs the logout confirmed on ProfileFragment: case 0 launches LogoutAction on the auth view
 * model's scope with its default dispatcher, and any other case does nothing.
 */
package app.hobby

import androidx.lifecycle.viewModelScope
import app.renlaro.async.LogoutAction
import kotlinx.coroutines.launch

class ProfileAction(
    private val f: ProfileFragment,
    private val case: Int,
) : () -> Unit {

    override fun invoke() {
        when (this.case) {
            0 -> {
                val viewModel = f.authViewModel
                viewModel.viewModelScope.launch(viewModel.defaultDispatcher, block = LogoutAction(viewModel))
                Unit
            }
            else -> f
        }
    }
}
