/*
 * Keeps a mutable list of options that a RecyclerView shows with 1-based rank numbers taken from
 * list positions. submitOptions replaces the whole list, and move reorders it in place; because
 * ranks come from positions, every row between the two ends of a move has to be rebound.
 */
package ranking

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlaro.app.core.data.model.response.Option
import com.renlaro.app.databinding.ItemRankingOptionBinding

/** Shows a ranking question's options in their current order, each with its 1-based rank. */
class RankingAdapter(private val context: Context) : RecyclerView.Adapter<RankingAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemRankingOptionBinding) : RecyclerView.ViewHolder(binding.root)

    val options = ArrayList<Option>()

    fun submitOptions(items: List<Option>) {
        options.clear()
        options.addAll(items)
        notifyDataSetChanged()
    }

    /** Moves the option at [from] to [to]; the ranks between them change with it. */
    fun move(from: Int, to: Int) {
        // Equal positions or any index outside the list, such as -1, leave the list untouched.
        if (from == to || from !in options.indices || to !in options.indices) return
        // For example, [A, B, C] moved from 0 to 2: removing gives [B, C], and inserting at 2
        // gives [B, C, A].
        options.add(to, options.removeAt(from))
        notifyItemMoved(from, to)
        // Moving 0 to 2 rebinds positions 0 to 2 (count 3), so each row's rank text is refreshed.
        notifyItemRangeChanged(minOf(from, to), Math.abs(from - to) + 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemRankingOptionBinding.inflate(android.view.LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val option = options[position]
        holder.binding.rankingIndexTv.text = (position + 1).toString()
        // The translated text is used when present, and the raw value otherwise.
        holder.binding.rankingOptionTv.text = option.translatedValue ?: option.value
    }

    override fun getItemCount(): Int = options.size
}
