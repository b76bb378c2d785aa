/*
 * Stores the profile's user as JSON under the USER key in session preferences, then emits Unit on
 * the view model's mutableErrors flow.
 */
package talritro

import com.google.gson.Gson
import com.renlaro.app.core.data.model.response.ProfileResponse
import com.renlaro.app.core.data.model.response.User
import com.renlaro.app.features.payment.ui.bank.TalriTroViewModel
import app.data.preferences.SessionPrefs

internal class ProfileSaveLambda(private val viewModel: TalriTroViewModel) {
    suspend operator fun invoke(profile: ProfileResponse) {
        val data: User? = profile.data
        // Cache the user as JSON in the shared preferences
        val editor = SessionPrefs.preferences.edit()
        editor.putString("USER", Gson().toJson(data))
        // apply commits in memory and writes to disk in the background, so the emit below does not
        // wait for the disk write.
        editor.apply()
        viewModel.mutableErrors.emit(Unit)
    }
}
