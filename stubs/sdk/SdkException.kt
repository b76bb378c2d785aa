// Adapter: sdk.SdkException is the Facebook SDK's FacebookException.
package sdk

typealias SdkException = com.facebook.FacebookException
