/*
 * Binds paged outlets to the platform's two-line list rows, with DiffUtil telling Paging which
 * rows changed. Each bind fills both lines, shows or hides the second, and replaces the click
 * listener.
 */
package outlets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.renlaro.app.core.data.model.response.Outlet

/**
 * The paged outlets of a search: each row shows the outlet's name (and its address when [showAddress]), and a tap
 * hands the outlet to [onOutletClick].
 */
class OutletsAdapter(
    private val onOutletClick: (Outlet) -> Unit,
    private val showAddress: Boolean,
) : PagingDataAdapter<Outlet, OutletsAdapter.Holder>(DIFF_CALLBACK) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws if the inflated row has no text1 or text2; simple_list_item_2
         * provides both.
         */
        val name: TextView = view.requireViewById(android.R.id.text1)
        val address: TextView = view.requireViewById(android.R.id.text2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A null item is a placeholder not loaded yet, and the row is left as it is.
        val outlet = getItem(position) ?: return
        holder.name.text = outlet.outletName
        // The address is set even when it is then hidden.
        holder.address.text = outlet.address
        holder.address.visibility = if (showAddress) View.VISIBLE else View.GONE
        // Set again on every bind, so a recycled row reports the outlet it now shows.
        holder.itemView.setOnClickListener { onOutletClick(outlet) }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Outlet>() {
            // The same id means the same outlet even if its fields changed; equals then decides
            // whether the row is rebound.
            override fun areItemsTheSame(oldItem: Outlet, newItem: Outlet) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Outlet, newItem: Outlet) = oldItem == newItem
        }
    }
}
