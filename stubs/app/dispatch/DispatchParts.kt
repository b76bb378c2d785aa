// Stand-ins for library pieces R8 merged into app.dispatch.MultiTaskRunnable under lost names: a refreshable
// listener key, an event holder, an event dispatcher and its message, CameraX's capture exception / processed image / safe-close reader
// (camera-core is not on the classpath) and a warn logger.
package app.dispatch

import android.util.Log

/** CameraX's SafeCloseImageReaderProxy: wraps an image reader; refresh() is its safeClose (closes the reader). */
open class ListenerKey(@JvmField val reader: Any?) {
    @Volatile
    var isClosed = false
        private set

    fun refresh() {
        if (isClosed) return
        isClosed = true
        (reader as? AutoCloseable)?.close()
    }
}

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

/** CameraX's ImageCaptureException: a capture or conversion failure. */
open class ImageProxy(message: String?, cause: Throwable?) : Exception(message, cause)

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
