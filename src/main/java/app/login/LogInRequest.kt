package app.login

import app.data.result.Result
import com.renlaro.app.features.authentication.ui.login.LogInViewModel

// The log in call of the form's current state (the continuation argument of the decompiled call is unused).
class LogInRequest(private val viewModel: LogInViewModel, continuation: Any?) : suspend () -> Result<*> {
    override suspend fun invoke(): Result<*> = viewModel.logIn()
}
