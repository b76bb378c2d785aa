package app.ela.chat

import com.renlaro.app.core.data.model.chat.PromptTemplate
import com.renlaro.app.core.data.model.response.Skill

// ---------------------------------------------------------------------------
// UI state
// ---------------------------------------------------------------------------

data class ElaChatUiState(
    val skill: Skill?,
    val messages: List<Any>,
    val prompts: List<PromptTemplate>?,
    val isNumberMessageChanged: Boolean,
    val canSendMessage: Boolean,
)
