// Stands in for socket.io engine's PollingXHR transport and its request: there is no socket.io server here, so a
// written request reports an "error" to its listeners.
package app.dispatch3

import listeners.EventListener
import options.OptionBundle
import java.io.IOException

class XhrTransport(@JvmField val uri: String?) {
    fun request(options: OptionBundle): XhrRequest {
        options.uri = uri
        return XhrRequest(options)
    }
}

class XhrRequest(@JvmField val options: OptionBundle) {
    private val listeners = HashMap<String, MutableList<EventListener>>()

    fun on(event: String, listener: EventListener): XhrRequest {
        listeners.getOrPut(event) { ArrayList() }.add(listener)
        return this
    }

    /**
     * Unlike socket.io's request, this sends nothing; each write only fires the "error" listeners.
     */
    fun write() {
        val error = IOException("No socket.io transport for ${options.method} ${options.uri}")
        listeners["error"]?.forEach { it.call(error) }
    }
}

class TransportListener(@JvmField val transport: XhrTransport, @JvmField val kind: Int) : EventListener {
    override fun call(vararg args: Any?) {
        timber.log.Timber.w(args.firstOrNull() as? Throwable, "xhr post error")
    }
}
