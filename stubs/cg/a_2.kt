// Stands in for socket.io's Emitter.Listener (socket.io-client is not on the classpath).
package cg

fun interface a_2 {
    fun call(vararg args: Any?)
}
