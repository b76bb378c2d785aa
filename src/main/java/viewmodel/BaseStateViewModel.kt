package viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** A view model whose screen draws one UI state, held in a state flow that starts at [initialState]. */
open class BaseStateViewModel<S>(initialState: S) : BaseViewModel() {

    protected val mutableState = MutableStateFlow(initialState)

    val state: StateFlow<S> = mutableState.asStateFlow()

    val currentState: S
        get() = mutableState.value

    fun setState(state: S) {
        mutableState.value = state
    }

    // Runs [block] on the main thread in the view model's scope.
    fun launchMain(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(Dispatchers.Main, block = block)
}
