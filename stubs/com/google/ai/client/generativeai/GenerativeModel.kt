// Stands in for the Google AI client SDK (com.google.ai.client.generativeai:generativeai), which no reachable
// Maven repository serves here, and for the Gemini model service behind it, which can't be reached. A plain stand-in:
// it answers every prompt with a reply computed from the prompt it is given, naming the user's last message in
// markdown, so that the app's own reply path runs. It is not a language model.
package com.google.ai.client.generativeai

import com.google.ai.client.generativeai.type.Candidate
import com.google.ai.client.generativeai.type.Content
import com.google.ai.client.generativeai.type.GenerateContentResponse
import com.google.ai.client.generativeai.type.TextPart
import com.google.ai.client.generativeai.type.content

class GenerativeModel(val modelName: String, val apiKey: String) {

    suspend fun generateContent(vararg prompt: Content): GenerateContentResponse {
        val last = prompt.lastOrNull { it.role == "user" }?.parts?.filterIsInstance<TextPart>()
            ?.joinToString(" ") { it.text }.orEmpty()
        val reply = content(role = "model") { text("You asked: **$last** (${prompt.size} messages in this chat)") }
        return GenerateContentResponse(listOf(Candidate(reply)))
    }
}
