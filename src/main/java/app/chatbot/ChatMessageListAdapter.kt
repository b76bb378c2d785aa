package app.chatbot

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlaro.app.core.data.model.chat.ChatMessage

/**
 * The chat's list, newest first: messages and the date headers between them. [loadOlder] is handed the oldest
 * message when the list is scrolled to its end, to load the page before it.
 */
class ChatMessageListAdapter(val loadOlder: (ChatMessage) -> Unit) : RecyclerView.Adapter<ChatMessageListAdapter.ItemHolder>() {
    val messages: MutableList<Any> = ArrayList()

    var layoutManager: LinearLayoutManager? = null

    class ItemHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    /** Puts a message that arrived at the newest end, or replaces the one with the same id. */
    fun addMessage(message: ChatMessage) {
        val index = messages.indexOfFirst { it is ChatMessage && it.id == message.id }
        if (index >= 0) {
            messages[index] = message
            notifyItemChanged(index)
        } else {
            messages.add(0, message)
            notifyItemInserted(0)
            layoutManager?.scrollToPosition(0)
        }
    }

    override fun getItemViewType(position: Int): Int = if (messages[position] is ChatMessage) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val text = TextView(parent.context)
        text.gravity = if (viewType == 0) Gravity.CENTER_HORIZONTAL else Gravity.START
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ItemHolder(text)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = messages[position]
        holder.text.text = if (item is ChatMessage) item.prompt else item.toString()
    }

    override fun getItemCount(): Int = messages.size
}
