/*
 * A separate class from tracking.TrackingHelper; it holds only api.
 */
package wallet

class TrackingHelper(val api: WalletRemoteSource)
