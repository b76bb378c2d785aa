package app.login

import com.renlaro.app.features.authentication.ui.login.LogInViewModel

// Shows the message of a failed log in.
class LogInError(private val viewModel: LogInViewModel, continuation: Any?) : suspend (String) -> Unit {
    override suspend fun invoke(errorCode: String) = viewModel.handleErrorCode(errorCode)
}
