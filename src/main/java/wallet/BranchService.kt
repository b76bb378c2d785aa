/*
 * Keeps its constructor's WalletRemoteSource as the public api property.
 */
package wallet

class BranchService(val api: WalletRemoteSource)
