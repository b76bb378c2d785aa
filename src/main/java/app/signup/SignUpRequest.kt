package app.signup

import app.data.result.Result
import app.data.result.SuccessResult
import com.renlaro.app.core.data.model.response.UserResponse
import com.renlaro.app.features.authentication.ui.signup.SignUpViewModel

// Signs up with the form's current state; the user it returns goes on to the OTP verification.
class SignUpRequest(private val viewModel: SignUpViewModel, continuation: Any?) : suspend () -> Result<UserResponse> {
    override suspend fun invoke(): Result<UserResponse> = viewModel.submitSignUp().also {
        if (it is SuccessResult) viewModel.signedUpUser.value = it.data?.data
    }
}
