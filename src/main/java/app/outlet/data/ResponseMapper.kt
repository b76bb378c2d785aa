/*
 * Turns a NetworkResponse into the app's Result. A SuccessResult is returned only when the HTTP
 * call succeeds and the body's isSuccessful flag is set. Every other case becomes an ErrorResult
 * whose message comes from the body, a string resource or AppHelpers. Network and unknown failures
 * are also logged through Timber.
 */
package app.outlet.data

import android.content.Context
import com.renlaro.app.R
import app.data.result.ErrorResult
import app.data.result.Result
import app.data.result.SuccessResult
import app.utils.AppHelpers
import com.haroldadmin.cnradapter.NetworkResponse
import com.renlaro.app.core.data.model.response.BaseResponse
import timber.log.Timber

object ResponseMapper {

    /**
     * Maps a CNRAdapter NetworkResponse to an app Result.
     * A successful HTTP response whose body reports failure becomes an ErrorResult.
     */
    fun <T : Any> toResult(context: Context, response: NetworkResponse<T, *>): Result<T> {
        return when (response) {
            is NetworkResponse.Success -> {
                // T must be a BaseResponse subtype, or this cast throws ClassCastException.
                val body = response.body as BaseResponse
                if (body.isSuccessful) {
                    SuccessResult(response.body)
                } else {
                    ErrorResult(body.message)
                }
            }

            is NetworkResponse.ServerError<*> -> {
                // A server error may come without a parsed body, so the message falls back to
                // AppHelpers.getDefaultString.
                val errorBody = response.body as BaseResponse?
                ErrorResult(errorBody?.message ?: AppHelpers.getDefaultString(context))
            }

            is NetworkResponse.NetworkError -> {
                Timber.e(response.error, "Network error: ${response.error}")
                ErrorResult(context.getString(R.string.no_internet_connection))
            }

            is NetworkResponse.UnknownError -> {
                Timber.e(response.error, "Unknown error: ${response.error}")
                val code = response.code
                ErrorResult(
                    if (code != null && code >= 500) {
                        context.getString(R.string.something_went_wrong)
                    } else {
                        AppHelpers.getDefaultString(context)
                    }
                )
            }
        }
    }
}
