/*
 * Shows a fixed list of option strings, each with a checkbox. Only the row at selectedIndex is
 * checked. A checkbox tap reports that row's text and position to onOptionSelected through an
 * OptionClickListener.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.core.BaseAdapter
import app.core.BaseViewHolder
import app.ui.compose.DispatchingLambda
import com.renlaro.app.databinding.ItemOptionDropDownBinding

class OptionAdapter(val items: MutableList<String>, val selectedIndex: Int, val onOptionSelected: DispatchingLambda) : BaseAdapter() {

    /**
     * {@inheritDoc}
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * {@inheritDoc}
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemOptionDropDownBinding = ItemOptionDropDownBinding.inflate(inflater, parent, false)
        return OptionViewHolder(this, binding)
    }

    /**
     * {@inheritDoc}
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder as OptionViewHolder

        items[position].let {
            val binding = holder.binding

            // selectedIndex is fixed for the adapter's life, so an index outside the list, such as
            // -1, leaves every box unchecked.
            binding.checkbox.isChecked = position == holder.adapter.selectedIndex

            binding.data = it

            binding.checkbox.setOnClickListener(OptionClickListener(holder.adapter, it, position))
        }
    }
}
