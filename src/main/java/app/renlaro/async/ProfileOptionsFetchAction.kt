/*
 * Fetches profile dropdown options from the config API, caches them as JSON under "dropdownPref"
 * and posts Unit to tell observers new options were stored. All of this runs inside a loading
 * state.
 */
package app.renlaro.async

import app.data.preferences.SessionPrefs
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import com.google.gson.Gson
import com.renlaro.app.viewmodel.DropDownViewModel
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class ProfileOptionsFetchAction(
    private val viewModel: DropDownViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.showLoading()

        when (val response = viewModel.repository.api.fetchConfig()) {
            is SuccessResult -> {
                val data = response.data?.options

                // When the response has no options, nothing is cached and no signal is posted,
                // matching what observers see on an error.
                data?.let {
                    with(SessionPrefs.preferences.edit()) {
                        putString("dropdownPref", Gson().toJson(data))
                        apply()
                    }

                    viewModel.options.postValue(Unit)
                }
            }
            is ErrorResult -> Timber.d("Get profile config options error!");
        }

        // Runs after both branches, including the empty-options case, so loading always clears
        // once the call returns.
        viewModel.hideLoading()
    }
}
