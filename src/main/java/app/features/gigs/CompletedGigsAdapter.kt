/*
 * Binds paged completed gigs into data-bound rows. The caller supplies the diff callback, which is
 * cast to the CompletedGig type the base class needs, and DIFF_CALLBACK provides a shared
 * OutletDiffCallback.
 */
package app.features.gigs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import app.survey.question.OutletDiffCallback
import com.renlaro.app.core.data.model.response.CompletedGig
import com.renlaro.app.databinding.ItemCompletedGigBinding

class CompletedGigsAdapter(diffCallback: DiffUtil.ItemCallback<in CompletedGig>) :
    PagingDataAdapter<CompletedGig, CompletedGigViewHolder>(diffCallback as DiffUtil.ItemCallback<CompletedGig>) {

    companion object {
        val DIFF_CALLBACK = OutletDiffCallback()
    }

    override fun onBindViewHolder(holder: CompletedGigViewHolder, position: Int) {
        if (position < itemCount) {
            // getItem is null for placeholders not yet loaded, and such rows keep their old
            // binding.
            val item = getItem(position) ?: return
            holder.binding.item = item
            // Applies the new item in this pass instead of on the next frame.
            holder.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompletedGigViewHolder {
        return CompletedGigViewHolder(ItemCompletedGigBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
