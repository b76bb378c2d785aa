// Stand-ins for gRPC's Metadata (RpcHeaders), Status/Status.Code, MethodDescriptor.MethodType (CallKind),
// ClientCall.Listener (CallObserver) and Attributes (RpcAttributes); gRPC is not served here.
package rpc

/**
 * Simple call headers, statuses, call kinds, a call listener and attributes.
 */
class RpcHeaders {
    private val entries = LinkedHashMap<String, String>()

    /**
     * Replaces any earlier value for the key, unlike gRPC's Metadata.put, which adds another
     * value.
     */
    fun put(key: String, value: String) {
        entries[key] = value
    }

    fun get(key: String): String? = entries[key]

    override fun toString(): String = "Metadata($entries)"
}

enum class StatusCode { OK, CANCELLED, UNKNOWN, DEADLINE_EXCEEDED, UNAVAILABLE, INTERNAL }

class RpcStatus(@JvmField val code: StatusCode, @JvmField val description: String?) {
    fun appendDescription(extra: String): RpcStatus =
        RpcStatus(code, if (description == null) extra else "$description\n$extra")

    fun isOk(): Boolean = code == StatusCode.OK

    override fun toString(): String = "Status{code=$code, description=$description}"

    companion object {
        @JvmField
        val DEADLINE_EXCEEDED = RpcStatus(StatusCode.DEADLINE_EXCEEDED, null)
    }
}

enum class CallKind { UNARY, CLIENT_STREAMING, SERVER_STREAMING, BIDI_STREAMING, UNKNOWN }

interface CallObserver {
    fun onHeaders(headers: RpcHeaders)
    fun onMessage(message: Any?)
    fun onClose(status: RpcStatus, trailers: RpcHeaders)
    fun onReady()
}

class RpcAttributes(private val values: Map<String, Any?>) {
    override fun toString(): String = values.toString()
}
