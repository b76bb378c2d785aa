/*
 * Connects ItemTouchHelper drags to RankingAdapter.move, allowing up and down drags only, with
 * swiping switched off.
 */
package ranking

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** Lets the user drag a ranking question's options up and down to reorder them. */
class RankingCallback(
    private val context: Context,
    private val adapter: RankingAdapter,
) : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Stale holders report -1 as their position, which move ignores; true tells
        // ItemTouchHelper that the move happened.
        adapter.move(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    /**
     * No swipe directions are given to the super constructor, so this callback is never needed.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
}
