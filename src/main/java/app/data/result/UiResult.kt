package app.data.result

import android.app.Activity
import android.widget.Toast
import timber.log.Timber

/**
 * A view model's answer to a screen: the [data] of a successful call, or the [error] message (and the backend's
 * [code], when known) of a failed one.
 */
class UiResult<out T>(val data: T?, val error: String? = null, val code: Int = 0) {

    val isSuccess: Boolean get() = error == null

    fun getOrNull(): T? = data

    fun firstError(): String? = error

    /** The backend is down for maintenance (HTTP 503). */
    fun isMaintenance(): Boolean = code == 503

    /** The backend refuses this app version (HTTP 426): the user must update the app first. */
    fun shouldRetryAfterAppUpdate(): Boolean = code == 426

    /** Runs [action] with this result when it is a success and [activity] is still showing. */
    fun onSuccess(activity: Activity, action: (UiResult<T>) -> Unit): UiResult<T> {
        if (isSuccess && !activity.isFinishing) action(this)
        return this
    }

    /** Logs a failure under [tag]; a maintenance failure is told to the user here (the screen skips it then). */
    fun onFailure(activity: Activity, tag: String): UiResult<T> {
        if (!isSuccess) {
            Timber.tag(tag).w("Request failed (code %d): %s", code, error)
            if (isMaintenance() && !activity.isFinishing) Toast.makeText(activity, error, Toast.LENGTH_LONG).show()
        }
        return this
    }

    companion object {
        fun <T> of(result: Result<T>): UiResult<T> = when (result) {
            is SuccessResult -> UiResult(result.data)
            is ErrorResult -> UiResult(null, result.errorMessage.orEmpty())
        }
    }
}
