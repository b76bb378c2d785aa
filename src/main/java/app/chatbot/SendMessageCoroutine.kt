/*
 * Sends a user message. It stores the message through the repository, asks the chat session for a
 * reply up to three times, and saves either the reply or a default error text with the stack trace
 * under the stored message id. isSending stays true for the whole exchange.
 */
package app.chatbot

import app.chat.ChatRepository
import com.renlaro.app.R
import com.renlaro.app.core.data.model.response.Skill
import com.renlaro.app.features.chatbot.ChatMessagesViewModel
import crash.ErrorReporter
import timber.log.Timber

internal suspend fun ChatMessagesViewModel.sendMessageWithRetry(message: String) {
    isSending.value = true
    val skillType =
        savedStateHandle
            .get<Skill>("com.renlaro.app.extras.ELA_SKILL")
            ?.type
    val messageId = (addMessageUseCase.repository as ChatRepository).addMessage(message, skillType)
    sentryHub?.trackSkill(skillType.orEmpty())
    // Failures on attempts 1 and 2 only log and retry at once with no delay; only a failure on
    // attempt 3 is reported and stored.
    retry@ for (i in 1..3) {
        try {
            // The shared session is reused, and one is created only when none exists yet.
            val chat = ChatSessionProvider.chatSession ?: ChatSessionProvider.getOrCreateChat(context)
            val text = chat.sendMessage(message).text
            (searchOutletUseCase.repository as ChatRepository).saveResponse(messageId, text, null)
            break@retry
        } catch (e: Exception) {
            // An IllegalStateException is reported on each attempt where it occurs, in addition to
            // the final report.
            if (e is IllegalStateException) {
                ErrorReporter.getInstance().recordException(
                    Throwable("Chat not initialized. Could not process the request.", e),
                )
            }
            if (i < 3) {
                Timber.d("Retrying to send message.")
            } else {
                ErrorReporter.getInstance().recordException(
                    Throwable("Max attempts reached. Could not process the request.", e),
                )
                // With an empty messageId the failure is only reported and not written back.
                if (messageId.isNotEmpty()) {
                    (searchOutletUseCase.repository as ChatRepository).saveResponse(
                        messageId,
                        context.getString(R.string.default_error_message),
                        e.stackTraceToString(),
                    )
                }
            }
        }
    }
    // Reached after either the reply path or the final error path, so the sending flag is always
    // cleared.
    isSending.value = false
}
