// Stands in for CameraX's ImageReaderProxys (CameraX is not on the classpath): createReader is
// createIsolatedReader, a reader of frames of the given size, format and count.
package app.ui

object AdState {
    /**
     * This reader only records its numbers; CameraX's wraps a real ImageReader.
     */
    @JvmStatic
    fun createReader(width: Int, height: Int, format: Int, maxImages: Int): Reader =
        Reader(width, height, format, maxImages)

    /** Stands in for CameraX's ImageReaderProxy: the size, format and count of the frames it gives. */
    class Reader(val width: Int, val height: Int, val format: Int, val maxImages: Int) {
        var closed = false
            private set

        fun close() {
            closed = true
        }
    }
}

private var compressionRunning = false

/** Whether a video compression is running (the compressor's isRunning flag). */
var AdState.isActive: Boolean
    get() = compressionRunning
    set(value) { compressionRunning = value }
