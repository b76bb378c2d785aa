/*
 * Holds a drop-down option row's view binding together with its OptionAdapter.
 */
package app.ui.adapter

import app.core.BaseViewHolder
import com.renlaro.app.databinding.ItemOptionDropDownBinding

class OptionViewHolder(val adapter: OptionAdapter, val binding: ItemOptionDropDownBinding) : BaseViewHolder(binding.root)
