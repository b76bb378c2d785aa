// Stand-ins for a listener that receives a pair of values, and that pair.
package app.notify

fun interface Notifier {
    fun deliver(first: Any?, second: Any?)
}

class NotifyPayload(@JvmField val first: Any?, @JvmField val second: Any?)
