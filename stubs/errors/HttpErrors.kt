// Adapters: ktor's ConnectTimeoutException and ClientEngineClosedException; and the IOException ktor's OkHttp engine wraps stream failures in.
package errors

import java.io.IOException

typealias ConnectTimeoutException = io.ktor.client.network.sockets.ConnectTimeoutException

class WrappedIOException(cause: Throwable) : IOException(cause)

