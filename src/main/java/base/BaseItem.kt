package base

import holders.BindingViewHolder

// One row of a data-bound list: the layout it inflates and how it lets go of its view holder.
abstract class BaseItem {
    abstract fun getLayoutId(): Int

    open fun unbind(viewHolder: BindingViewHolder) {
        viewHolder.boundItem = null
    }
}
