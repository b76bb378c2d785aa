package com.renlaro.app.core.data.model.response

import android.os.Parcelable
import com.renlaro.app.core.data.model.chat.PromptTemplate
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Represents a skill with all its properties.
 */
@Parcelize
@Serializable
data class Skill(
    /**
     * Name of the skill
     */
    val skill: String,

    /**
     * Icon for the skill
     */
    val icon: String?,

    /**
     * Color for the skill
     */
    val color: String? = null,

    /**
     * Whether this skill is enabled
     */
    val isEnabled: Boolean,

    /**
     * List of prompt templates for this skill
     */
    val promptTemplates: List<PromptTemplate>? = null,

    /**
     * Type of the skill
     */
    val type: String,

    /**
     * Whether the Ela screen lists this skill
     */
    val isVisible: Boolean = true,

    /**
     * Lowest app version code that lists this skill
     */
    val minVersionCode: String = "0",

    /**
     * Highest app version code that lists this skill (blank: no upper bound)
     */
    val maxVersionCode: String = ""
) : Parcelable
