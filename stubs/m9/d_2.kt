// Stands in for a shrunk Firestore stream handler: e(message) handles one message received on the stream.
package m9

open class d_2(private val onMessage: (com.google.protobuf.a_2) -> Unit) {
    fun e(message: com.google.protobuf.a_2) = onMessage(message)
}
