/*
 * Stores the profile's user data as JSON under the "USER" key in SessionPrefs, then passes the
 * same data to the view model.
 */
package app.main

import app.data.preferences.SessionPrefs
import com.google.gson.Gson
import com.renlaro.app.core.data.model.response.ProfileResponse
import com.renlaro.app.modern.main.ModernMainViewModel

internal class ModernMainSaveUser(private val data: ProfileResponse, private val viewModel: ModernMainViewModel) {
    operator fun invoke() {
        with(SessionPrefs.preferences.edit()) {
            // Only the inner data object is serialized, not the whole response wrapper.
            putString("USER", Gson().toJson(data.data))
            apply()
        }

        viewModel.applyUser(data.data)
    }
}
