package app.login

import com.renlaro.app.R
import com.renlaro.app.features.authentication.ui.login.LogInViewModel

/**
 * Resolves the message for the given error code and shows it.
 */
suspend fun LogInViewModel.handleErrorCode(errorCode: String) {
    // Only a suspended account uses a local string. Every other code is resolved through
    // getErrorMessage.
    val message = when (errorCode) {
        "api_messages.error.USER_SUSPENDED" -> {
            context.getString(R.string.account_suspended)
        }
        else -> {
            getErrorMessage(errorCode)
        }
    }
    showError(message)
}
