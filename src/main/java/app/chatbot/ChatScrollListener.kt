/*
 * Watches the chat list's scrolling and, once the last position is visible, calls the adapter's
 * loadOlder with the oldest message, at most once for each oldest message.
 */
package app.chatbot

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlaro.app.core.data.model.chat.ChatMessage

/** Asks for the older page once the reversed chat list shows its last (oldest) item. */
class ChatScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val adapter: ChatMessageListAdapter,
) : RecyclerView.OnScrollListener() {
    private var requestedFor: ChatMessage? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (layoutManager.findLastVisibleItemPosition() < adapter.itemCount - 1) return
        val oldest = adapter.messages.lastOrNull { it is ChatMessage } as ChatMessage? ?: return
        // The identity check means repeated scroll events at the end ask only once. A newly loaded
        // older page changes the oldest message, which allows the next request.
        if (oldest !== requestedFor) {
            requestedFor = oldest
            adapter.loadOlder(oldest)
        }
    }
}
