/*
 * Fetches the current user's session from the auth API, caches it as JSON under the "USER"
 * preference key and posts it to observers. On error it posts the message, or an empty string when
 * there is none. No loading state is shown.
 */
package app.renlaro.async

import app.data.preferences.SessionPrefs
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import com.google.gson.Gson
import com.renlaro.app.viewmodel.AuthViewModel
import kotlinx.coroutines.CoroutineScope

class ProfileFetchAction(
    private val viewModel: AuthViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val result = viewModel.authRepository.api.loadSession()

        when (result) {
            is SuccessResult -> {
                val response = result.data!!.data
                val editor = SessionPrefs.preferences.edit()
                // This is the same key LogoutAction removes, so logging out clears this cached
                // user.
                editor.putString("USER", Gson().toJson(response))
                editor.apply()

                viewModel.userUpdated.postValue(response)
            }
            is ErrorResult -> viewModel.profileError.postValue(result.errorMessage ?: "")
        }
    }
}
