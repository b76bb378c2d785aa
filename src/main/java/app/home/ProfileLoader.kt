/*
 * Shows the user cached in SessionPrefs at once, then replaces it with the user from a fresh
 * session load.
 */
package app.home

import app.data.preferences.SessionPrefs
import app.data.result.SuccessResult
import com.renlaro.app.ui.home.HomeViewModel

class ProfileLoader(val viewModel: HomeViewModel) {

    suspend fun load() {
        SessionPrefs.getUser()?.let {
            viewModel._profile.value = it
        }

        val result = viewModel.configRepository.api.loadSession()

        // Any other result keeps the cached profile; a successful but null response stores and
        // shows null.
        if (result is SuccessResult) {
            val response = result.data

            SessionPrefs.saveUser(response?.data)
            viewModel._profile.value = response?.data
        }
    }
}
