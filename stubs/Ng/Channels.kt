// Adapters for kotlinx.coroutines channel/flow internals under their shrunk names: v_2 is SendChannel (b = send),
// q_2 is ClosedSendChannelException; s_2 is a producer scope's channel holder (d), g_2 a Unit channel sink (g).
package Ng

import kotlinx.coroutines.channels.SendChannel

typealias v_2<T> = SendChannel<T>

suspend fun <T> SendChannel<T>.b(value: T) = send(value)

typealias q_2 = kotlinx.coroutines.channels.ClosedSendChannelException

class s_2<T>(@JvmField val d: SendChannel<Any?>)

class g_2(private val channel: SendChannel<Unit>) {
    fun g(value: Unit) {
        channel.trySend(value)
    }

    /** m(cancel, cause) closes the channel; e() the next element still buffered (a send channel keeps none). */
    fun m(cancel: Boolean, cause: Throwable?) {
        channel.close(cause)
    }

    fun e(): Any? = null
}

/** Ng.m_2: the closed-channel marker an emptied buffer hands back. */
class m_2

