package app.chatbot

import com.renlaro.app.core.data.model.response.Skill
import com.renlaro.app.features.chatbot.ChatMessagesViewModel
import timber.log.Timber

internal suspend fun ChatMessagesViewModel.sendMessageWithRetry(message: String) {
    isSending.value = false
    val skillType =
        savedStateHandle
            .get<Skill>("com.renlaro.app.extras.ELA_SKILL")
            ?.type
    val messageId = addMessageUseCase.repository.addMessage(message, skillType)
    skillTypeState.set(skillType.orEmpty())
    retry@ for (i in 1..3) {
        try {
            val chat = ChatSessionProvider.getChat() ?: ChatSessionProvider.getOrCreateChat(context)
            val text = chat.sendMessage(message).text
            searchOutletUseCase.process(messageId, text, null)
            break@retry
        } catch (e: Exception) {
            if (e is IllegalStateException) {
                ErrorReporter.getInstance().report(
                    Throwable("Chat not initialized. Could not process the request.", e),
                )
            }
            if (i < 3) {
                Timber.d("Retrying to send message.")
            } else {
                ErrorReporter.getInstance().report(
                    Throwable("Max attempts reached. Could not process the request.", e),
                )
                if (messageId.isNotEmpty()) {
                    searchOutletUseCase.process(
                        messageId,
                        context.getString(R.string.default_error_message),
                        exceptionDetails = e.stackTraceToString(),
                    )
                }
            }
        }
    }
    isSending.value = true
}
