// Stands in for CameraX's ImageProcessingUtil (camera-core is not on the classpath): d is convertYUVToRGB, a
// YUV_420_888 frame turned into an RGBA_8888 frame of the reader's size, rotated by the given degrees.
package androidx.camera.core

import app.dispatch.ImageFrame
import app.dispatch.ListenerKey
import java.nio.ByteBuffer

object ImageProcessingUtil {
    @JvmStatic
    fun d(
        frame: ImageFrame,
        reader: ListenerKey,
        rgbBuffer: ByteBuffer,
        rotationDegrees: Int,
        onePixelShiftEnabled: Boolean,
    ): ImageFrame? {
        if (frame.getFormat() != 35 || frame.getPlanes().size < 3) return null
        val width = frame.b()
        val height = frame.a()
        val outWidth = reader.reader.width
        val outHeight = reader.reader.height
        if (outWidth * outHeight * 4 > rgbBuffer.capacity()) return null
        val (yPlane, uPlane, vPlane) = frame.getPlanes()
        val shift = if (onePixelShiftEnabled) 1 else 0
        for (y in 0 until height) {
            for (x in 0 until width) {
                val luma = yPlane.buffer.get(y * yPlane.rowStride + x * yPlane.pixelStride).toInt() and 0xff
                val cx = x / 2
                val cy = y / 2
                val u = (uPlane.buffer.get(cy * uPlane.rowStride + cx * uPlane.pixelStride).toInt() and 0xff) - 128
                val v = (vPlane.buffer.get(cy * vPlane.rowStride + cx * vPlane.pixelStride).toInt() and 0xff) - 128
                val r = clamp(luma + 1.402f * v)
                val g = clamp(luma - 0.344136f * u - 0.714136f * v)
                val b = clamp(luma + 1.772f * u)
                val (ox, oy) = when (((rotationDegrees % 360) + 360) % 360) {
                    90 -> Pair(height - 1 - y, x)
                    180 -> Pair(width - 1 - x, height - 1 - y)
                    270 -> Pair(y, width - 1 - x)
                    else -> Pair(x, y)
                }
                val tx = Math.min(ox + shift, outWidth - 1)
                if (tx >= outWidth || oy >= outHeight) continue
                val at = (oy * outWidth + tx) * 4
                rgbBuffer.put(at, r.toByte())
                rgbBuffer.put(at + 1, g.toByte())
                rgbBuffer.put(at + 2, b.toByte())
                rgbBuffer.put(at + 3, 0xff.toByte())
            }
        }
        rgbBuffer.rewind()
        // Unlike CameraX, which returns an image taken from the RGB reader, this stub wraps the
        // caller's rgbBuffer itself, so the returned frame shares that buffer and its close()
        // releases nothing.
        return RgbaFrame(rgbBuffer, outWidth, outHeight)
    }

    private fun clamp(value: Float): Int = Math.max(0, Math.min(255, Math.round(value)))

    private class RgbaFrame(val buffer: ByteBuffer, val width: Int, val height: Int) : ImageFrame {
        override fun a(): Int = height

        override fun b(): Int = width

        override fun getFormat(): Int = 1

        override fun getPlanes(): Array<ImageFrame.Plane> = arrayOf(ImageFrame.Plane(buffer, width * 4, 4))

        override fun close() {}
    }
}
