// Stand-in for gRPC's StreamListener.MessageProducer: hands out received messages, null when drained.
package rpcmessages

interface MessageSource {
    fun next(): Any?
}
