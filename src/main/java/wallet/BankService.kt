/*
 * Holds the WalletRemoteSource it is built with, exposed as api.
 */
package wallet

class BankService(val api: WalletRemoteSource)
