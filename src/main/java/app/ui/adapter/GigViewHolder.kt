/*
 * Holds a gig row's view binding together with its GigAdapter.
 */
package app.ui.adapter

import app.core.BaseViewHolder
import com.renlaro.app.databinding.ItemGigBinding

class GigViewHolder(val adapter: GigAdapter, val binding: ItemGigBinding) : BaseViewHolder(binding.root)
