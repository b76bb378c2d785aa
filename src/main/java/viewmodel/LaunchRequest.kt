package viewmodel

import androidx.lifecycle.viewModelScope
import app.data.result.ErrorResult
import app.data.result.Result
import app.data.result.SuccessResult
import app.renlaro.async.AuthState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs [request] in the view model's scope with the loading flag up, then hands the body of a success
 * to [onSuccess] or the message of a failure to [onError] (shown as an error unless told otherwise).
 */
fun <T> AuthState.launchRequest(
    request: suspend () -> Result<T>,
    onSuccess: suspend (T) -> Unit,
    onError: suspend (String) -> Unit = { showError(it) },
): Job = viewModelScope.launch {
    showLoading()
    try {
        when (val result = request()) {
            is SuccessResult -> result.data?.let { onSuccess(it) }
            is ErrorResult -> onError(result.errorMessage.orEmpty())
        }
    } finally {
        hideLoading()
    }
}
