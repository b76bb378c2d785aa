package app.chatbot

import android.view.Gravity
import android.view.LayoutInflater
import androidx.core.text.HtmlCompat
import com.renlaro.app.features.chatbot.databinding.ItemMessageTimeBinding
import org.commonmark.parser.Parser
import org.commonmark.renderer.html.HtmlRenderer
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

    class ItemHolder(val text: TextView, root: android.view.View = text) : RecyclerView.ViewHolder(root)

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
        if (viewType == 0) {
            val binding = ItemMessageTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemHolder(binding.messageTime, binding.root)
        }
        val text = TextView(parent.context)
        text.gravity = Gravity.START
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ItemHolder(text)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = messages[position]
        holder.text.text = if (item is ChatMessage) {
            // the question, then the answer (markdown) once it came
            val answer = item.response?.let { HtmlCompat.fromHtml(markdown.render(parser.parse(it)), HtmlCompat.FROM_HTML_MODE_COMPACT) }
            if (answer == null) item.prompt else android.text.SpannableStringBuilder(item.prompt.orEmpty()).append("\n").append(answer.trimEnd())
        } else item.toString()
    }

    override fun getItemCount(): Int = messages.size

    private companion object {
        val parser: Parser = Parser.builder().build()
        val markdown: HtmlRenderer = HtmlRenderer.builder().build()
    }
}
