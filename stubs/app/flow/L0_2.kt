// Stands in for the obfuscated name L0_2 of androidx.paging.PagingDataAdapter (q = onCreateViewHolder,
// o = onBindViewHolder, B = getItem).
package app.flow

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class L0_2<T : Any, VH : RecyclerView.ViewHolder>(diffCallback: DiffUtil.ItemCallback<T>) :
    PagingDataAdapter<T, VH>(diffCallback) {

    abstract fun q(parent: ViewGroup, viewType: Int): VH

    abstract fun o(holder: VH, position: Int)

    fun B(position: Int): T? = getItem(position)

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = q(parent, viewType)

    final override fun onBindViewHolder(holder: VH, position: Int) = o(holder, position)
}
