/*
 * Binds one horizontal nearby-outlet row. The action button and the content area each get an
 * OutletItemClickListener with this holder and the adapter, told apart by kind 0 and 1.
 */
package app.outlets.directed

import androidx.recyclerview.widget.RecyclerView
import com.renlaro.app.features.outlets.databinding.ItemNearbyHorizontalOutletBinding

class HorizontalOutletHolder(
    val adapter: HorizontalOutletAdapter,
    val binding: ItemNearbyHorizontalOutletBinding
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.actionBtn.setOnClickListener(OutletItemClickListener(this, adapter, 0))
        binding.outletContentLl.setOnClickListener(OutletItemClickListener(this, adapter, 1))
    }
}
