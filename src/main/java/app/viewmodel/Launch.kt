package app.viewmodel

import app.data.result.Result
import app.renlaro.async.AuthState
import kotlinx.coroutines.Job
import viewmodel.launchRequest

/**
 * Runs [request] in the view model's scope with the loading flag up; a failure's message goes to [onError],
 * a success's body to [onCompletion].
 */
fun <T> AuthState.launch(
    request: suspend () -> Result<T>,
    onError: suspend (String) -> Unit,
    onCompletion: suspend (T) -> Unit = {},
): Job = launchRequest(request, onCompletion, onError)
