/*
 * Serializes response.data to JSON with Gson, stores it under "USER" in SessionPrefs.preferences,
 * and then emits Unit on the view model's mutableEvents.
 */
package app.zaldevia.ui

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.renlaro.app.core.data.model.response.ProfileResponse
import com.renlaro.app.features.authentication.ui.zaldevia.ZaldeViaViewModel
import app.data.preferences.SessionPrefs

/**
 * Stores the user of the response and notifies the screen.
 */
class ZaldeViaSaveProfile(private val viewModel: ZaldeViaViewModel) : suspend (ProfileResponse) -> Unit {
    override suspend fun invoke(response: ProfileResponse) {
        val user = response.data
        val prefs: SharedPreferences = SessionPrefs.preferences
        prefs.edit { putString("USER", Gson().toJson(user)) }
        // Emitting after the edit matters because edit{} with its default settings applies the
        // change in memory before returning. A listener reacting to this event can therefore
        // already read the stored user.
        viewModel.mutableEvents.emit(Unit)
    }
}
