/*
 * Shows the tiles as plain TextViews in a RecyclerView. The ListAdapter diffs each submitted list
 * with TileDiff, and every bind gives the row an ActionClickListener holding this adapter and its
 * tile.
 */
package app.ela

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.hobby.ActionClickListener
import com.renlaro.app.core.data.model.response.ElaTile

/** Ela's suggestion tiles on the home tab; a tapped tile is handed to [onTileClick]. */
class ElaTileAdapter(val onTileClick: (ElaTile) -> Unit) : ListAdapter<ElaTile, ElaTileAdapter.TileHolder>(TileDiff) {

    class TileHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileHolder {
        val text = TextView(parent.context)
        /**
         * Creates the view in code, with no layout file, sized to its text.
         */
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return TileHolder(text)
    }

    override fun onBindViewHolder(holder: TileHolder, position: Int) {
        val tile = getItem(position)
        holder.text.text = tile.prompt
        // Replaced on each bind, so a recycled view carries the current tile.
        holder.text.setOnClickListener(ActionClickListener(3, this, tile))
    }

    private object TileDiff : DiffUtil.ItemCallback<ElaTile>() {
        /**
         * The same id means the same tile; full equality decides whether it is redrawn.
         */
        override fun areItemsTheSame(oldItem: ElaTile, newItem: ElaTile): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: ElaTile, newItem: ElaTile): Boolean = oldItem == newItem
    }
}
