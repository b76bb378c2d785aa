/*
 * Shows paged transactions below one section header at position 0, so each item sits one position
 * later than in the paged data. The header card rounds only its top corners, and each transaction
 * card rounds only its bottom ones. Bottom rounding is kept for the last row while roundLastItem
 * is true, so the header and rows read as one card.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.core.BaseViewHolder
import app.core.DiffCallback
import app.paging.BasePagingDataAdapter
import app.survey.question.OutletDiffCallback
import com.google.android.material.shape.CornerFamily
import com.renlaro.app.R
import com.renlaro.app.core.data.model.response.TransactionItem
import com.renlaro.app.databinding.ItemTransactionBinding
import com.renlaro.app.databinding.ItemTransactionHistorySectionBinding

/**
 * A [BasePagingDataAdapter] that's used to manage an ordered set of [TransactionItem]
 * that're displayed in a [androidx.recyclerview.widget.RecyclerView].
 */
@Suppress("KDocUnresolvedReference")
class TransactionAdapter(diffCallback: DiffCallback) : BasePagingDataAdapter(diffCallback) {
    /**
     * Read while binding the last row; after changing it, call refreshLastItem with that row's
     * position so its corners are redrawn.
     */
    var roundLastItem = false

    // Rebinds the last row so its corners follow [roundLastItem].
    fun refreshLastItem(position: Int) = notifyItemChanged(position)

    // One extra row at position 0 for the section header
    override fun getItemCount(): Int {
        // An empty list still yields one row, the header.
        return super.getItemCount() + 1
    }

    override fun getItemViewType(position: Int): Int {
        // View type 0 is the header and 1 is a transaction row; onCreateViewHolder treats any type
        // other than 1 as the header.
        return if (position == 0) 0 else 1
    }

    /**
     * {@inheritDoc}
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        if (viewType == 1) {
            val binding = ItemTransactionBinding.inflate(inflater, parent, false)

            return TransactionViewHolder(this, binding)
        }


        val binding = ItemTransactionHistorySectionBinding.inflate(inflater, parent, false)

        binding.transactionHistoryCv.apply {
            val radius = resources.getDimension(R.dimen.surface_card_corner_radius)

            // Top corners get the card radius and bottom corners are cut to size 0, giving square
            // bottom edges that join the first transaction row.
            shapeAppearanceModel = shapeAppearanceModel.toBuilder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, radius)
                    .setTopRightCorner(CornerFamily.ROUNDED, radius)
                    .setBottomLeftCorner(CornerFamily.CUT, 0F)
                    .setBottomRightCorner(CornerFamily.CUT, 0F)
                    .build()
        }

        return TransactionHistoryViewHolder(binding.root)
    }

    /**
     * {@inheritDoc}
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder !is TransactionViewHolder) return
        if (position - 1 >= itemCount) return

        (getItem(position - 1) as TransactionItem?)?.let {
            val binding = holder.binding
            // Withdrawal requests take their title from a string resource; other types use the
            // survey task title or an empty string. The item object itself is changed.
            it.title = when (it.type) {
                "withdrawal_request" -> holder.itemView.context.getString(R.string.save)
                else -> it.surveyTask?.title ?: ""
            }
            // With 5 transactions, itemCount is 6, so only adapterPosition 5 gets rounded bottom
            // corners, and only while roundLastItem is set.
            val roundLastItem = holder.adapterPosition == holder.adapter.itemCount - 1 && holder.adapter.roundLastItem

            binding.transactionCv.apply {
                val cornerRadius = resources.getDimension(R.dimen.surface_card_corner_radius)
                val bottomCornerSize = if (roundLastItem) cornerRadius else 0F

                shapeAppearanceModel = shapeAppearanceModel.toBuilder()
                        .setTopLeftCorner(CornerFamily.CUT, 0F)
                        .setTopRightCorner(CornerFamily.CUT, 0F)
                        .setBottomLeftCorner(CornerFamily.ROUNDED, bottomCornerSize)
                        .setBottomRightCorner(CornerFamily.ROUNDED, bottomCornerSize)
                        .build()
            }
            binding.transaction = it
            binding.executePendingBindings()
        }
    }


    companion object {
        val DIFF_CALLBACK=
            OutletDiffCallback(11)
    }
}
