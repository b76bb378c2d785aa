package app.prompts

/** A prompt dialog's settings: whether confirming it runs a follow-up action. */
data class PromptConfig(val title: String, val message: String, val hasFollowUp: Boolean)
