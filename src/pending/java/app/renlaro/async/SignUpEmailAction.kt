package app.renlaro.async

import app.data.result.ErrorResult
import app.data.result.SuccessResult
import app.logging.Logger2
import com.renlaro.app.core.data.model.request.SignUpEmailRequest
import com.renlaro.app.viewmodel.AuthViewModel
import kotlinx.coroutines.CoroutineScope

class SignUpEmailAction(
    private val request: SignUpEmailRequest,
    private val viewModel: AuthViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        Logger2.info("Sign up with account ${request.email}}")

        viewModel.showLoading()

        when (val response = viewModel.signUpRepository.api.signUpEmail(request)) {
            is SuccessResult -> viewModel.user.postValue(response.data!!.data)
            is ErrorResult -> viewModel.showError(response.errorMessage)
        }

        viewModel.hideLoading()
    }
}
