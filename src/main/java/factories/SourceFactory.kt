/*
 * Creates a new paging source on each call for the view model it holds, chosen by kind: 10 gives
 * the FAQ source, 13 the gig source and 14 the transactions source. The target must be the view
 * model that matches its kind, or the cast fails, and any other kind throws.
 */
package factories

import androidx.paging.PagingSource
import app.feed.FaqPagingSource
import app.feed.GigPagingSource
import app.feed.TransactionsPagingSource
import com.renlaro.app.ui.faq.FaqViewModel
import com.renlaro.app.viewmodel.GigViewModel
import com.renlaro.app.viewmodel.TransactionViewModel
import usecases.GetSurveysUseCase

/** Makes the paging source of a view model's list; [kind] says which. */
class SourceFactory(
    private val target: Any,
    private val kind: Int
) : () -> PagingSource<Int, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): PagingSource<Int, Any> = when (kind) {
        10 -> FaqPagingSource((target as FaqViewModel).repository)

        13 -> GigPagingSource(getSurveysUseCase = GetSurveysUseCase((target as GigViewModel).gigRepository.api))

        14 -> {
            val viewModel = target as TransactionViewModel
            TransactionsPagingSource(viewModel.getTransactions) { viewModel.balance.k(it) }
        }

        else -> throw IllegalArgumentException("No paging source of kind $kind")
    } as PagingSource<Int, Any>
}
