package app.ela

import app.data.preferences.SessionPrefs
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.renlaro.app.core.data.model.response.User
import com.renlaro.app.features.ela.ElaViewModel

/**
 * Fills the Ela UI state with the stored user's first name and the
 * skills whose type is not "renlaro".
 */
internal object ElaSkillsLoader {

    internal suspend fun load(viewModel: ElaViewModel) {
        val prefs = SessionPrefs.preferences
        // A stored user that no longer parses is dropped from the preferences.
        val user = try {
            // With no stored user, getString gives null and Gson returns null, so firstName
            // becomes "".
            Gson().fromJson(prefs.getString("USER", null), User::class.java)
        } catch (e: JsonSyntaxException) {
            prefs.edit().remove("USER").apply()
            null
        }
        val firstName = user?.firstName.orEmpty()
        // Skills of type "renlaro" are never listed.
        val skills = viewModel.repository.getSkills().filter {
            it.type != "renlaro"
        }
        // Only firstName and skills change. Every other field keeps its current value.
        val state = viewModel.currentState
        viewModel.setState(
            state.copy(
                firstName = firstName,
                skills = skills,
                selectedSkill = state.selectedSkill,
                messages = state.messages,
                prompts = state.prompts,
                isNumberMessageChanged = state.isNumberMessageChanged,
                canSendMessage = state.canSendMessage,
            ),
        )
    }
}
