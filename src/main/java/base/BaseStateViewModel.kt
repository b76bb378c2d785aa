package base

import app.renlaro.async.AuthState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** A view model whose screen draws one UI state, held in a state flow that starts at [initialState]. */
open class BaseStateViewModel<S>(initialState: S) : AuthState() {

    protected val mutableState = MutableStateFlow(initialState)

    val state: StateFlow<S> = mutableState.asStateFlow()

    val currentState: S
        get() = mutableState.value

    fun setState(state: S) {
        mutableState.value = state
    }

    // A server message for the screen: shown as the server sent it, or the empty text when there is none.
    fun translate(message: String?): String = message.orEmpty()
}
