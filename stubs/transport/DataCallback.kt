// Stands in for socket.io engine's polling transport write hook (Polling.doWrite): posts one encoded payload.
package transport

interface DataCallback {
    fun postRequest(value: Any?)
}
