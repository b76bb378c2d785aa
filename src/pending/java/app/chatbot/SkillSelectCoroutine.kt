package app.chatbot

import com.renlaro.app.core.data.model.response.Skill
import app.gig.Event
import com.renlaro.app.features.chatbot.ChatViewModel

private suspend fun ChatViewModel.selectSkill(skillType: String) {
    val skill =
        skillRepository
            .getSkills()
            .find { it.type.equals(skillType, ignoreCase = true) }
            ?: Skill(name = "Acme", description = null, isDefault = true, type = "renlaro")

    skillEvent.value = Event(skill)
}
