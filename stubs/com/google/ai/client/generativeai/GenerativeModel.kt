// Stands in for the Google AI client SDK (com.google.ai.client.generativeai:generativeai), which no reachable
// Maven repository serves here. There is no model server: generating content fails with a plain error.
package com.google.ai.client.generativeai

import com.google.ai.client.generativeai.type.Content
import com.google.ai.client.generativeai.type.GenerateContentResponse
import com.google.ai.client.generativeai.type.ServerException

class GenerativeModel(val modelName: String, val apiKey: String) {

    suspend fun generateContent(vararg prompt: Content): GenerateContentResponse {
        throw ServerException("The Gemini service ($modelName) is not available in this build.")
    }
}
