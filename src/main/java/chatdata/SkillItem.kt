package chatdata

import com.renlaro.app.core.data.model.response.Skill

/** A chat entry offering one of Ela's skills. */
data class SkillItem(val skill: Skill)
