// Stands in for a shrunk request sink: a.b(request) queues the request on its channel.
package s3

import kotlinx.coroutines.channels.SendChannel

class RequestSink(private val channel: SendChannel<Any?>) {
    suspend fun b(request: Any?) = channel.send(request)
}

class l1_2(@JvmField val a: RequestSink)
