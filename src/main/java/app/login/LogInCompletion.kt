package app.login

import com.renlaro.app.core.data.model.response.LoginResponse
import com.renlaro.app.features.authentication.ui.login.LogInViewModel

// Publishes the user of a successful log in.
class LogInCompletion(private val viewModel: LogInViewModel, continuation: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(response: Any?) {
        viewModel.mutableState.value = (response as? LoginResponse)?.user
    }
}
