/*
 * Holds a home banner row's view binding together with its BannerAdapter.
 */
package app.ui.adapter

import app.core.BaseViewHolder
import com.renlaro.app.databinding.ItemHomeBannerBinding

class BannerViewHolder(val adapter: BannerAdapter, val binding: ItemHomeBannerBinding) : BaseViewHolder(binding.root)
