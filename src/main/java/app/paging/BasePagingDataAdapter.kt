package app.paging

import androidx.paging.PagingDataAdapter
import app.core.BaseViewHolder
import app.core.DiffCallback

/** A paged adapter whose rows are [BaseViewHolder]s, diffed with a [DiffCallback]. */
abstract class BasePagingDataAdapter(diffCallback: DiffCallback) : PagingDataAdapter<Any, BaseViewHolder>(diffCallback)
