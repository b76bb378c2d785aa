package app.ela

import com.renlaro.app.core.data.model.response.Skill

/**
 * Only the last three fields have defaults, so every other field must be passed when constructing.
 */
data class ElaUiState(
    val icon: String,
    val skills: List<Skill>,
    val selectedSkill: Skill?,
    val visibleSkills: List<Skill>,
    val prompts: List<Any>?,
    val isNumberMessageChanged: Boolean,
    val isFirstLoad: Boolean,
    // The user's first name, the messages shown and whether one may be sent (ElaSkillsLoader, the Ela sheet).
    val firstName: String = "",
    val messages: List<Any> = emptyList(),
    val canSendMessage: Boolean = true,
)
