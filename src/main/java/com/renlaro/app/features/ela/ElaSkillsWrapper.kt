package com.renlaro.app.features.ela

import com.renlaro.app.core.data.model.response.Skill
import kotlinx.serialization.Serializable

/** The Ela skills document of Remote Config ("ela_skills"): the skills' icon URL and the list of skills. */
@Serializable
data class ElaSkillsWrapper(
    val iconUrl: String? = null,
    val skills: List<Skill>? = null,
)

/** A skill without a name or a type has nothing to show on the Ela screen. */
fun Skill.isBlank(): Boolean = skill.isBlank() || type.isBlank()
