/*
 * Lists prompt strings as plain full-width TextViews. The caller fills the prompts list, and a
 * click on each bound row hands that row's own prompt to onPrompt.
 */
package app.chatbot

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The selected skill's prompts above the chat; a tapped prompt is sent as a message. */
class SkillsAdapter(val onPrompt: (String) -> Unit) : RecyclerView.Adapter<SkillsAdapter.PromptHolder>() {
    /**
     * The adapter does not watch this list, so after changing it the caller has to call a notify
     * method.
     */
    val prompts: MutableList<String> = ArrayList()

    class PromptHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromptHolder {
        val text = TextView(parent.context)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return PromptHolder(text)
    }

    override fun onBindViewHolder(holder: PromptHolder, position: Int) {
        val prompt = prompts[position]
        holder.text.text = prompt
        // The listener is set on every bind because a recycled row still carries the listener for
        // its previous prompt.
        holder.text.setOnClickListener { onPrompt(prompt) }
    }

    override fun getItemCount(): Int = prompts.size
}
