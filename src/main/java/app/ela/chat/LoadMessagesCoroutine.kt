/*
 * Loads chat messages for a query, groups them under date headers and appends them to the UI
 * state. It then registers a change listener on the messages collection once.
 */
package app.ela.chat

import app.chat.ChatRepository
import app.chatbot.MessageListener
import app.utils.DateFormatter
import com.renlaro.app.core.data.model.chat.ChatMessage
import com.renlaro.app.modern.ela.ElaChatViewModel
import java.util.Date

internal suspend fun loadMessages(viewModel: ElaChatViewModel, query: e9.f_2?) {
    viewModel.prepare()
    val st = viewModel.state
    val skillType = (st as ElaChatUiState).skill?.type

    // Fetch the chat history for the given snapshot
    val messages = (viewModel.chatStateUpdater.repository as ChatRepository).loadMessages(query)

    val state = viewModel.state as ElaChatUiState
    val existing = state.messages

    // Group incoming messages by date header
    val headerToMessages = LinkedHashMap<String, MutableList<ChatMessage>>()
    // The LinkedHashMap keeps headers in the order each date is first seen.
    for (msg in messages) {
        // A message without createdTime is filed under the current date's header.
        val header = DateFormatter().format(msg.createdTime ?: Date())
        headerToMessages.getOrPut(header) { ArrayList() }.add(msg)
    }

    val grouped = ArrayList<Any>()
    for (entry in headerToMessages.toList()) {
        // Each header string is followed by its messages, so the list mixes String and ChatMessage
        // items. For example, two messages on one day and one on the next give [h1, m1, m2, h2,
        // m3].
        grouped.addAll(listOf(entry.first) + entry.second)
    }

    // Groups go after the existing list, so a header already shown appears again.
    val updated = existing + grouped
    viewModel.setState(state.copy(messages = updated))

    // Start listening for message changes once
    if (viewModel.sendJob == null) {
        val executor = n9.k_2.a
        val collection: e9.u_2 = viewModel.analyticsTracker.messagesCollection
        val listener = MessageListener(viewModel, 1)
        val options = A3.Q_2().apply {
            a = true
            b = true
            c = false
            d = 2
        }
        val job = collection.a(executor, options, listener)
        viewModel.sendJob = job
    }
}
