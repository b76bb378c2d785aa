/*
 * Signs a user up by email through the auth API inside a loading state. It posts the response data
 * to the view model on success and shows the error message on failure.
 */
package app.renlaro.async

import app.data.result.ErrorResult
import app.data.result.SuccessResult
import timber.log.Timber
import com.renlaro.app.core.data.model.request.SignUpEmailRequest
import com.renlaro.app.viewmodel.AuthViewModel
import kotlinx.coroutines.CoroutineScope

class SignUpEmailAction(
    private val request: SignUpEmailRequest,
    private val viewModel: AuthViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        Timber.i("Sign up with account ${request.email}}")

        viewModel.showLoading()

        when (val response = viewModel.authRepository.api.signUpWithEmail(request)) {
            is SuccessResult -> viewModel.signUpError.postValue(response.data!!.data)
            is ErrorResult -> viewModel.showError(response.errorMessage)
        }

        // Hidden after either branch, so the loading state clears once the call returns.
        viewModel.hideLoading()
    }
}
