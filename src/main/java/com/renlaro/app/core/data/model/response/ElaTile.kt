/*
 * Serializable tile whose icon, background and type default to null when missing from the input.
 */
package com.renlaro.app.core.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class ElaTile(
    val id: Int,
    val prompt: String,
    val icon: String? = null,
    val background: String? = null,
    val type: String? = null,
) {
    /**
     * Returns a copy with the new prompt; this tile keeps its own prompt.
     */
    fun withTranslatedPrompt(translatedPrompt: String): ElaTile {
        return copy(prompt = translatedPrompt)
    }
}
