/*
 * Holds a WalletRemoteSource as its public api and declares nothing else.
 */
package service

import wallet.WalletRemoteSource

class OtpService(val api: WalletRemoteSource)
