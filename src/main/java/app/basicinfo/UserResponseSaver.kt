package app.basicinfo

import androidx.core.content.edit
import com.google.gson.Gson
import com.renlaro.app.core.data.model.response.UserResponse
import com.renlaro.app.features.authentication.ui.basicinfo.BasicInfoViewModel
import app.data.preferences.SessionPrefs

/**
 * Saves the user from the [UserResponse] as JSON under "USER" in [SessionPrefs],
 * then signals that the screen may move on to home.
 */
class UserResponseSaver(
    val viewModel: BasicInfoViewModel,
) {
    suspend fun invoke(userResponse: UserResponse) {
        val user = userResponse.data
        SessionPrefs.preferences
            .edit {
                putString("USER", Gson().toJson(user))
            }
        // Emits only after the edit. The edit block applies by default, so the in-memory
        // preferences already hold the user when home starts.
        viewModel.startHome.emit(Unit)
    }
}
