// Stands in for CameraX's ImageProxy (CameraX is not on the classpath): one frame, its size, format and planes;
// a() is getHeight, b() is getWidth.
package app.dispatch

import java.nio.ByteBuffer

interface ImageFrame : AutoCloseable {
    fun a(): Int

    fun b(): Int

    fun getFormat(): Int

    fun getPlanes(): Array<Plane>

    override fun close()

    /** One plane of the frame: its pixels, the bytes between rows and between neighbouring pixels. */
    class Plane(val buffer: ByteBuffer, val rowStride: Int, val pixelStride: Int)
}
