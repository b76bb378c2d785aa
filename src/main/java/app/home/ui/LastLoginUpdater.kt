/*
 * Calls updateLastLogin on the view model's notification API. On a SuccessResult it sets
 * GoogleLogin.initialized and logs a debug line; any other result leaves the flag untouched and
 * logs nothing.
 */
package app.home.ui

import com.renlaro.app.core.data.model.response.BaseResponse
import com.renlaro.app.modern.home.HomeViewModel
import app.data.result.SuccessResult
import auth.GoogleLogin
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

// Reports the last login and marks it as done once the call succeeds.
class LastLoginUpdater(private val viewModel: HomeViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val result = viewModel.notificationRepository.api.updateLastLogin()
        if (result is SuccessResult) {
            // Throws if data is null or is not a BaseResponse, and in that case the flag below is
            // never set.
            val response = result.data!! as BaseResponse
            GoogleLogin.initialized = true
            Timber.d("Last login updated successfully")
        }
    }
}
