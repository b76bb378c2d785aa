// Adapters: ktor's HttpTimeout capability configuration and its SocketTimeoutException builder.
package timeout

import io.ktor.client.request.HttpRequestData

typealias TimeoutConfig = io.ktor.client.plugins.HttpTimeout.HttpTimeoutCapabilityConfiguration

object Timeouts {
    @JvmStatic
    fun socketTimeoutException(request: HttpRequestData, cause: Throwable?): Throwable =
        io.ktor.client.plugins.SocketTimeoutException(request, cause)
}
