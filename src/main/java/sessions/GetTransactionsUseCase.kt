package sessions

/**
 * One use case over a repository, [kind] says which: the wallet's transactions (a WalletRemoteSource), the FAQ pages
 * (a RemoteRepository) or the outlets mapped around a gig (an OutletRepository).
 */
class GetTransactionsUseCase(val repository: Any, val kind: Int)
