package app.survey.question

import app.core.DiffCallback
import app.map.DisplayOutlet
import com.renlaro.app.core.data.model.response.CompletedGig
import com.renlaro.app.core.data.model.response.Faq
import com.renlaro.app.core.data.model.response.Gig
import com.renlaro.app.core.data.model.response.Outlet
import com.renlaro.app.core.data.model.response.TransactionItem

/**
 * The paged lists' item callback: rows are the same item when their ids match (by [kind]: 4 outlets,
 * 5/6 nearby outlets, 7 FAQ, 8/9 gigs and banners, 11 transactions, 0 completed gigs), and unchanged when equal.
 */
class OutletDiffCallback(val kind: Int = 0) : DiffCallback() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
        oldItem is Outlet && newItem is Outlet -> oldItem.id == newItem.id
        oldItem is DisplayOutlet && newItem is DisplayOutlet -> oldItem.id == newItem.id
        oldItem is Faq && newItem is Faq -> oldItem.id == newItem.id
        oldItem is Gig && newItem is Gig -> oldItem.id == newItem.id
        oldItem is TransactionItem && newItem is TransactionItem -> oldItem.id == newItem.id
        oldItem is CompletedGig && newItem is CompletedGig -> oldItem.id == newItem.id
        else -> oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
