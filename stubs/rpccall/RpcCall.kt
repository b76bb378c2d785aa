// Stand-ins for gRPC's ClientCallImpl (OutgoingCall), its ClientStream/CallOptions/Deadline and
// ClientStreamListener (StreamListener, with RpcProgress as ProgressKind).
package rpccall

import cameracore.TextCollector
import rpc.CallKind
import rpc.RpcHeaders
import rpc.RpcStatus
import rpcmessages.MessageSource
import java.util.concurrent.Executor

enum class ProgressKind { PROCESSED, REFUSED, DROPPED, MISCARRIED }

interface StreamListener {
    fun headersRead(headers: RpcHeaders)
    fun closed(status: RpcStatus, progress: ProgressKind, trailers: RpcHeaders)
    fun onReady()
    fun messagesAvailable(producer: MessageSource)
}

class CallDeadline(private val deadlineNanos: Long) {
    fun isExpired(): Boolean = System.nanoTime() - deadlineNanos >= 0
}

class CallOptions(@JvmField val deadline: CallDeadline?)

class CallMethod(@JvmField val name: String, @JvmField val type: CallKind)

/**
 * Only the timeout-insight hook is declared here; gRPC's ClientStream also declares start,
 * halfClose, cancel and other stream operations.
 */
interface CallStream {
    fun appendTimeoutInfo(insight: TextCollector)
}

class OutgoingCall(
    @JvmField val method: CallMethod,
    @JvmField val options: CallOptions,
    @JvmField val stream: CallStream,
    @JvmField val callExecutor: Executor
)
