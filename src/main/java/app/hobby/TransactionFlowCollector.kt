/*
 * Feeds the transaction view model's paging flow into currencyObserver. collectLatest cancels an
 * unfinished submission as soon as newer PagingData arrives.
 */
package app.hobby

import com.renlaro.app.viewmodel.TransactionViewModel
import kotlinx.coroutines.flow.collectLatest

class TransactionFlowCollector(private val
fragment: WalletFragment) {
    public suspend fun run() {
        val model: TransactionViewModel =
            fragment.transactionViewModel
        model.transactionsFlow
            .collectLatest { item -> PaymentFlowCollector(fragment).collect(item) }
    }
}
