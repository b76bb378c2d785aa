package app.signup

import com.renlaro.app.features.authentication.ui.signup.SignUpViewModel

// Shows the message of a failed sign up.
class SignUpError(private val viewModel: SignUpViewModel, continuation: Any?) : suspend (String) -> Unit {
    override suspend fun invoke(message: String) = viewModel.showError(message)
}
