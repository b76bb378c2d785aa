package sessions

import wallet.WalletRemoteSource

class GetTransactionsUseCase(val repository: WalletRemoteSource, val kind: Int) {

    // The transactions of one page, with the wallet totals.
    suspend operator fun invoke(page: Int) = repository.getTransactions(page)
}
