/*
 * Sends a user message to the chat session in up to three attempts and blocks new sends while it
 * runs. The user message is stored first, and a successful attempt saves the model reply against
 * it. If every attempt fails, an error text and the stack trace are saved instead. Sending is
 * re-enabled at the end.
 */
package app.ela.chat

import app.chat.ChatRepository
import app.chatbot.ChatSessionProvider
import com.renlaro.app.modern.ela.ElaChatViewModel
import timber.log.Timber

internal suspend fun sendMessage(viewModel: ElaChatViewModel, messageText: String) {
    viewModel.setState((viewModel.state as ElaChatUiState).copy(canSendMessage = false))
    val st = viewModel.state as ElaChatUiState
    val skillType = st.skill?.type

    // Store the user's message
    val chatRepo = viewModel.messageUseCase.repository as ChatRepository
    val userMessage = chatRepo.addMessage(messageText, skillType)
    // A null skill type is tracked as an empty string.
    viewModel.sentryHub.trackSkill(skillType ?: "")

    var attempt = 0
    val maxAttempts = 3
    // Send the message, retrying up to maxAttempts times
    while (attempt < maxAttempts) {
        attempt++
        try {
            // Each attempt reuses the shared session if one is set and otherwise creates one from
            // the context.
            val chatSession = ChatSessionProvider.chatSession ?: ChatSessionProvider.getOrCreateChat(viewModel.context)
            val modelResponse = chatSession.sendMessage(messageText)
            (viewModel.chatStateUpdater.repository as ChatRepository).saveResponse(userMessage, modelResponse.text, null)
            break
        } catch (e: Exception) {
            // An IllegalStateException is also reported as an uninitialised chat, but it is still
            // retried like any other exception.
            if (e is IllegalStateException) {
                I8.d_2.a().b(Throwable("Chat not initialized. Could not process the request.", e))
            }
            // With maxAttempts 3, attempts 1 and 2 only log. Attempt 3 reports the failure and
            // saves the error.
            if (attempt < maxAttempts) {
                Timber.d("Retrying to send message.")
            } else {
                // Last attempt failed
                I8.d_2.a().b(Throwable("Max attempts reached. Could not process the request.", e))
                // The error reply is saved only when the stored user message is non-empty.
                if (userMessage.length > 0) {
                    val errorText = viewModel.context.getString(2131886498)
                    val errorRecord = e.stackTraceToString()
                    (viewModel.chatStateUpdater.repository as ChatRepository).saveResponse(userMessage, errorText, errorRecord)
                }
            }
        }
    }
    // State is read again so changes made during the send are kept.
    val curSt = viewModel.state as ElaChatUiState
    viewModel.setState(curSt.copy(canSendMessage = true))
}
