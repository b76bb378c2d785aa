/*
 * Runs a password change as a suspending action: it shows loading, sends the request through the
 * account repository's API, then posts the server message or shows the error text.
 */
package app.renlaro.async

import app.data.result.ErrorResult
import app.data.result.SuccessResult
import com.renlaro.app.core.data.model.request.ChangePasswordRequest
import com.renlaro.app.viewmodel.AuthViewModel
import kotlinx.coroutines.CoroutineScope

class ChangePasswordAction(
    private val viewModel: AuthViewModel,
    private val request: ChangePasswordRequest
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.showLoading()

        when (val response = viewModel.accountRepository.api.changePassword(request)) {
            is SuccessResult -> viewModel.changePasswordResponse.postValue(response.data!!.message)
            is ErrorResult -> viewModel.showError(response.errorMessage)
        }

        // Runs after either result branch, so loading clears whether the change succeeded or
        // failed.
        viewModel.hideLoading()
    }
}
