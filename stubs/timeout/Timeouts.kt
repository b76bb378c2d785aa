// Adapters: ktor's HttpTimeout capability configuration and its SocketTimeoutException builder.
package timeout

import io.ktor.client.request.HttpRequestData

object Timeouts {
    @JvmStatic
    fun socketTimeoutException(request: HttpRequestData, cause: Throwable?): Throwable =
        io.ktor.client.plugins.SocketTimeoutException(request, cause)
}
