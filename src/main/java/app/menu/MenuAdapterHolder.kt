package app.menu

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.gig.ProfileMenuItem

/** The profile menu list: one row (icon and label) per [ProfileMenuItem]; a click hands the item's id on. */
class MenuAdapterHolder(
    val onItemClick: (Any?) -> Unit,
    val onSwitch: (Any?) -> Unit,
) : RecyclerView.Adapter<MenuAdapterHolder.RowHolder>() {

    class RowHolder(val row: LinearLayout, val icon: ImageView, val title: TextView) : RecyclerView.ViewHolder(row)

    val differ: AsyncListDiffer<ProfileMenuItem> = AsyncListDiffer(this, object : DiffUtil.ItemCallback<ProfileMenuItem>() {
        override fun areItemsTheSame(oldItem: ProfileMenuItem, newItem: ProfileMenuItem) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ProfileMenuItem, newItem: ProfileMenuItem) = oldItem == newItem
    })

    override fun getItemCount(): Int = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val context = parent.context
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val icon = ImageView(context)
        val title = TextView(context)
        row.addView(icon)
        row.addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        return RowHolder(row, icon, title)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = differ.currentList[position]
        holder.title.text = item.title
        runCatching { holder.icon.setImageResource(item.icon) }
        holder.row.setOnClickListener { onItemClick(item.id) }
    }
}
