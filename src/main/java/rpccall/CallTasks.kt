// Stand-ins for gRPC's ClientCallImpl listener runnables: each hands a stream event on to the call's observer
// (the CallObserver in the holder's tertiary slot).
package rpccall

import app.vision.util.TaggedHolder
import rpc.CallObserver
import rpc.RpcHeaders
import rpc.RpcStatus
import rpcmessages.MessageSource

class ListenerTask(private val holder: TaggedHolder, private val payload: Any) : Runnable {
    override fun run() {
        val observer = holder.tertiary as CallObserver
        if (payload is RpcHeaders) {
            observer.onHeaders(payload)
        } else {
            val source = payload as MessageSource
            while (true) {
                val message = source.next() ?: break
                observer.onMessage(message)
            }
        }
    }
}

class ReadyTask(private val holder: TaggedHolder) : Runnable {
    override fun run() {
        (holder.tertiary as CallObserver).onReady()
    }
}

class ClosedTask(private val holder: TaggedHolder, private val status: RpcStatus, private val trailers: RpcHeaders) :
    Runnable {
    override fun run() {
        (holder.tertiary as CallObserver).onClose(status, trailers)
    }
}
