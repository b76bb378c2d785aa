// Adapter: networking.FetchSettings is Lottie's LottieNetworkFetcher.
package networking

typealias FetchSettings = com.airbnb.lottie.network.LottieNetworkFetcher
