/*
 * Firestore snapshot listener that turns message document changes into view model updates. Kind 0
 * feeds the LiveData of ChatMessagesViewModel; any other kind edits the newest-first message list
 * of ElaChatViewModel. Added documents are used only while they have pending local writes,
 * modified ones are always forwarded, and removals are only logged.
 */
package app.chatbot

import androidx.lifecycle.ViewModel
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.renlaro.app.core.data.model.chat.ChatMessage
import com.renlaro.app.features.chatbot.ChatMessagesViewModel
import com.renlaro.app.modern.ela.ElaChatViewModel
import timber.log.Timber

class MessageListener(
    private val viewModel: ViewModel,
    private val kind: Int,
) : EventListener<QuerySnapshot> {
    override fun onEvent(
        qs: QuerySnapshot?,
        error: FirebaseFirestoreException?,
    ) {
        // An error is logged and the snapshot is skipped; Firestore sends no further events to a
        // listener after an error.
        if (error != null) {
            Timber.e(error, "Listen for messages failed.")
            return
        }
        if (qs == null) return

        for (dc in qs.documentChanges) {
            val doc = dc.document
            when (dc.type) {
                // Only local, unconfirmed writes count as new here and are flagged as waiting for
                // the server; an ADDED change without pending writes is ignored.
                DocumentChange.Type.ADDED -> if (doc.metadata.hasPendingWrites()) {
                    Timber.d("New message: ${doc.id}")
                    val message = doc.toObject(ChatMessage::class.java)
                    message.documentSnapshot = doc
                    message.isWaitingForServerResponse = true
                    when (kind) {
                        0 -> (viewModel as ChatMessagesViewModel).publishNewMessage(message)
                        else -> (viewModel as ElaChatViewModel).prependMessage(message)
                    }
                }

                DocumentChange.Type.MODIFIED -> {
                    Timber.d("Modified message: ${doc.id}")
                    val message = doc.toObject(ChatMessage::class.java)
                    message.documentSnapshot = doc
                    when (kind) {
                        0 -> (viewModel as ChatMessagesViewModel).publishModifiedMessage(message)
                        else -> (viewModel as ElaChatViewModel).replaceMessage(message)
                    }
                }

                DocumentChange.Type.REMOVED -> Timber.d("Removed message: ${doc.id}")
            }
        }
    }

    private fun ChatMessagesViewModel.publishNewMessage(message: ChatMessage) {
        // The message is published only while newMessages has active observers, so with none it is
        // dropped, not queued; setting value needs the main thread, where Firestore delivers
        // callbacks by default.
        if (newMessages.hasActiveObservers()) {
            newMessageLiveData.value = message
        }
    }

    private fun ChatMessagesViewModel.publishModifiedMessage(message: ChatMessage) {
        if (modifiedMessages.hasActiveObservers()) {
            modifiedMessageLiveData.value = message
        }
    }

    private fun ElaChatViewModel.prependMessage(message: ChatMessage) {
        // Puts the message in front, so index 0 is the newest: [b, a] becomes [c, b, a].
        setState(state.copy(messages = listOf(message) + state.messages))
    }

    private fun ElaChatViewModel.replaceMessage(message: ChatMessage) {
        // Removes every ChatMessage with the same id, keeps items of other types, and puts the
        // update in front, so a modified message moves to the top: [c, b, a] with b modified gives
        // [b, c, a].
        val remaining =
            state.messages.filter { item ->
                item !is ChatMessage || item.id != message.id
            }
        setState(state.copy(messages = listOf(message) + remaining))
    }
}
