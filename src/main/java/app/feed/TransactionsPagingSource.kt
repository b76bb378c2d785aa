/*
 * Loads transaction history by 1-based page number from the wallet repository. Each successful
 * response goes to a callback before its transactions are handed to Paging. A page of 10 or more
 * items lets paging continue, and anything shorter ends it. Errors become LoadResult.Error with
 * the repository's message.
 */
package app.feed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import com.renlaro.app.core.data.model.response.TransactionItem
import com.renlaro.app.core.data.model.response.TransactionListResponse
import sessions.GetTransactionsUseCase
import wallet.WalletRemoteSource

/**
 * Pagination source for the transaction list; every loaded response is also handed to [onTransactionsLoaded].
 */
class TransactionsPagingSource(
    private val getTransactionsUseCase: GetTransactionsUseCase,
    private val onTransactionsLoaded: (TransactionListResponse) -> Unit,
) : PagingSource<Int, TransactionItem>() {

    /**
     * A null refresh key means a refresh starts again at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, TransactionItem>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TransactionItem> {
        val page = params.key ?: 1
        // The repository is cast to WalletRemoteSource, and any other implementation throws
        // ClassCastException.
        return when (val result = (getTransactionsUseCase.repository as WalletRemoteSource).getTransactions(page)) {
            is SuccessResult -> {
                // The callback runs for every success with non-null data, including refreshes,
                // before the page is returned. The caller sees that response even when it holds no
                // transactions.
                result.data?.let { onTransactionsLoaded(it) }
                val transactions = result.data?.transactions ?: emptyList()
                val loaded = result.data?.transactions
                // Page 2 with 10 transactions gives next key 3, while 4 transactions or none give
                // null.
                val nextKey = if (!loaded.isNullOrEmpty() && loaded.size >= 10) page + 1 else null
                LoadResult.Page(
                    data = transactions,
                    prevKey = null,
                    nextKey = nextKey
                )
            }
            is ErrorResult -> {
                LoadResult.Error(RuntimeException(result.errorMessage))
            }
        }
    }
}
