// Stands in for the Google AI client SDK's Chat (com.google.ai.client.generativeai:generativeai): keeps the
// history and asks the model stand-in (see GenerativeModel) with it.
package com.google.ai.client.generativeai

import com.google.ai.client.generativeai.type.Content
import com.google.ai.client.generativeai.type.GenerateContentResponse
import com.google.ai.client.generativeai.type.content

class Chat(private val model: GenerativeModel, val history: MutableList<Content> = ArrayList()) {

    /**
     * Skips the SDK's user-role and one-send-at-a-time checks.
     */
    suspend fun sendMessage(prompt: Content): GenerateContentResponse {
        val response = model.generateContent(*history.toTypedArray(), prompt)
        history.add(prompt)
        response.candidates.firstOrNull()?.content?.let { history.add(it) }
        return response
    }

    suspend fun sendMessage(prompt: String): GenerateContentResponse =
        sendMessage(content(role = "user") { text(prompt) })
}
