// Stands in for socket.io's Runnable "fn" a polling write calls once the payload is sent.
package repository

fun interface DoneCallback {
    fun done()
}
