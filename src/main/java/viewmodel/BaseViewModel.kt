package viewmodel

import app.renlaro.async.AuthState

/** Base of the view models: the loading flag and error messages of [AuthState], and the error check of a call. */
open class BaseViewModel : AuthState() {

    // A call's error message, when it has one, goes to the screen.
    fun handleErrorIfAny(message: String?) {
        if (!message.isNullOrEmpty()) showError(message)
    }
}
