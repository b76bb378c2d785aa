// Stands in for socket.io's Emitter.OnceListener: removes itself from its emitter, then calls the wrapped listener.
package cg

import app.network.HeadersHolder

class b_2(private val emitter: HeadersHolder, private val event: String, @JvmField val b: a_2) : a_2 {
    override fun call(vararg args: Any?) {
        emitter.removeListener(event, this)
        b.call(*args)
    }
}
