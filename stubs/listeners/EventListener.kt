// Stands in for socket.io's Emitter.Listener and the shrunk listener that runs a done-callback when called.
package listeners

import repository.DoneCallback

fun interface EventListener {
    fun call(vararg args: Any?)
}

class RunnableListener(@JvmField val callback: DoneCallback, @JvmField val kind: Int) : EventListener {
    override fun call(vararg args: Any?) = callback.done()
}
