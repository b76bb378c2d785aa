package app.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A one-row adapter showing an already inflated header [binding] (e.g. above a paged list in a ConcatAdapter). */
class BindingHeaderAdapter(private val binding: ViewBinding) : RecyclerView.Adapter<BindingHeaderAdapter.HeaderViewHolder>() {

    class HeaderViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder = HeaderViewHolder(binding)

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {}

    override fun getItemCount(): Int = 1
}
