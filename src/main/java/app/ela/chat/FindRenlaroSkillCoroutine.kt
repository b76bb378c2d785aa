/*
 * Picks the first chat skill whose type is "renlaro" and resets the UI state to it with no
 * messages and its prompt templates. It then fetches messages with a null query.
 */
package app.ela.chat

import com.renlaro.app.modern.ela.ElaChatViewModel

private suspend fun findRenlaroSkill(viewModel: ElaChatViewModel) {
    viewModel.prepare()
    // Pick the skill of type "renlaro"
    val skill = viewModel.chatRepository.getSkills().firstOrNull { it.type == "renlaro" }
    val st = viewModel.state as ElaChatUiState
    viewModel.setState(
        st.copy(
            skill = skill,
            messages = emptyList(),
            prompts = skill?.promptTemplates,
            canSendMessage = true
        )
    )
    viewModel.fetchMessages(null)
}
