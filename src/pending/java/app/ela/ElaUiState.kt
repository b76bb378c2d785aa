package app.ela

import com.renlaro.app.core.data.model.response.Skill

data class ElaUiState(
    val firstName: String,
    val skills: List<Skill>,
    val selectedSkill: Skill?,
    val messages: List<Any>,
    val prompts: List<Any>?,
    val isNumberMessageChanged: Boolean,
    val canSendMessage: Boolean,
)
