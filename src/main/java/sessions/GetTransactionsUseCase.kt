package sessions

import wallet.WalletRemoteSource

class GetTransactionsUseCase(val repository: WalletRemoteSource, val kind: Int)
