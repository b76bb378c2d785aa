// Stands in for the Google AI client SDK's content types (com.google.ai.client.generativeai:generativeai).
package com.google.ai.client.generativeai.type

interface Part

class TextPart(val text: String) : Part

class Content(val role: String? = "user", val parts: List<Part>) {

    class Builder {
        var role: String? = "user"
        val parts: MutableList<Part> = ArrayList()

        fun text(text: String): Builder = apply { parts.add(TextPart(text)) }

        fun build(): Content = Content(role, parts)
    }
}

fun content(role: String? = "user", init: Content.Builder.() -> Unit): Content {
    val builder = Content.Builder()
    builder.role = role
    builder.init()
    return builder.build()
}

class Candidate(val content: Content)

class GenerateContentResponse(val candidates: List<Candidate>) {
    val text: String?
        get() = candidates.firstOrNull()?.content?.parts?.filterIsInstance<TextPart>()
            ?.joinToString(" ") { it.text }
}
