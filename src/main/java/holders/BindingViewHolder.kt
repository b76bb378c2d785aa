package holders

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import base.BaseItem

// The view holder of a data-bound list row: its binding and the item currently bound to it.
open class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    var boundItem: BaseItem? = null
}
