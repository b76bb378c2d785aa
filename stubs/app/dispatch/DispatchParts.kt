// Stand-ins for library pieces R8 merged into app.dispatch.MultiTaskRunnable under lost names: an event holder,
// an event dispatcher and its message, CameraX's processed image (camera-core is not on
// the classpath) and a warn logger.
package app.dispatch

import android.util.Log

class EventHolder<T>(@JvmField val event: T)

class EventMessage(@JvmField val name: String, @JvmField val payload: Any?)

open class EventDispatcher {
    private val listeners = ArrayList<(EventMessage) -> Unit>()

    fun addListener(listener: (EventMessage) -> Unit) {
        synchronized(listeners) { listeners.add(listener) }
    }

    open fun dispatch(message: EventMessage) {
        val current = synchronized(listeners) { ArrayList(listeners) }
        current.forEach { it(message) }
    }
}

/** A captured image frame; closing it releases its buffer. */
open class ProcessedImage(@JvmField val buffer: AutoCloseable?) : AutoCloseable {
    override fun close() {
        buffer?.close()
    }
}

object Logger2 {
    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }
}
