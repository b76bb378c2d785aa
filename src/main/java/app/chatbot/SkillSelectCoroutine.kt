/*
 * Finds the skill whose type matches skillType ignoring case, or uses a fixed default skill, and
 * posts it as an Event with postValue, which can be called from any thread.
 */
package app.chatbot

import com.renlaro.app.core.data.model.response.Skill
import app.gig.Event
import com.renlaro.app.features.chatbot.ChatViewModel

internal suspend fun ChatViewModel.selectSkill(skillType: String) {
    val skill =
        skillRepository
            .getSkills()
            .find { it.type.equals(skillType, ignoreCase = true) }
            ?: Skill(skill = "Acme", icon = null, isEnabled = true, type = "renlaro")

    skillEvent.postValue(Event(skill))
}
