package sessions

import wallet.WalletRemoteSource

/**
 * R8 merged several use cases into this one name: [kind] says which, and [repository] is the data source that case
 * reads (the wallet source for transactions, the remote repository for FAQ pages, the outlet repository for mapped
 * outlets).
 */
class GetTransactionsUseCase(val repository: Any, val kind: Int) {

    // The transactions of one page, with the wallet totals.
    suspend operator fun invoke(page: Int) = (repository as WalletRemoteSource).getTransactions(page)
}
