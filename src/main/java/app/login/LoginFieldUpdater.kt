/*
 * Turns one edit on the login form into a new LogInUiState. The index fixed at construction
 * chooses which field the incoming value replaces. The view model's current state is copied with
 * that field changed and passed back through setState.
 */
package app.login

import auth.LogInMode
import com.renlaro.app.features.authentication.ui.login.LogInViewModel
import kotlin.jvm.internal.Lambda

internal class LoginFieldUpdater(
    private val viewModel: LogInViewModel,
    private val index: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // Indices 0 to 3 set the mode, email, country code and mobile, and any other index,
        // including a negative one, sets the password. Editing email, mobile or password clears
        // only that field's error, while a country code edit keeps every existing error.
        when (index) {
            0 -> {
                val mode = value as LogInMode
                // Switching the mode clears every field error.
                viewModel.setState(
                    (viewModel.currentState as LogInUiState).copy(
                        mode = mode,
                        emailError = null,
                        mobileError = null,
                        passwordError = null
                    )
                )
            }
            1 -> {
                val email = value as String
                viewModel.setState((viewModel.currentState as LogInUiState).copy(email = email, emailError = null))
            }
            2 -> {
                val countryCode = value as String
                viewModel.setState((viewModel.currentState as LogInUiState).copy(countryCode = countryCode))
            }
            3 -> {
                val mobile = value as String
                viewModel.setState((viewModel.currentState as LogInUiState).copy(mobile = mobile, mobileError = null))
            }
            else -> {
                val password = value as String
                viewModel.setState((viewModel.currentState as LogInUiState).copy(password = password, passwordError = null))
            }
        }
    }
}
