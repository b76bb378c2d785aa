package signup

import app.signup.SignUpUiState
import com.renlaro.app.features.authentication.ui.signup.SignUpViewModel

/** Writes one field of the sign-up form ([index]: 0 email, 1 password, 2 confirmed password, 3 referral code,
 *  4 terms accepted) into the view model's state, clearing that field's error. */
class SignUpFieldAction(
    private val viewModel: SignUpViewModel,
    private val index: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val state: SignUpUiState = viewModel.state
        viewModel.update(
            when (index) {
                0 -> state.copy(email = value as String, emailError = null)
                1 -> state.copy(password = value as String, passwordError = null)
                2 -> state.copy(confirmPassword = value as String, confirmPasswordError = null)
                3 -> state.copy(referralCode = value as String)
                else -> state.copy(termsAccepted = value as Boolean)
            }
        )
    }
}
