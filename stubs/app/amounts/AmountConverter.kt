// Stands in for CameraX's ImageUtil.createBitmapFromImageProxy (CameraX is not on the classpath): the bitmap of
// an RGBA_8888 or JPEG frame.
package app.amounts

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.dispatch.ImageFrame

object AmountConverter {
    @JvmStatic
    fun toBitmap(frame: ImageFrame): Bitmap = when (frame.getFormat()) {
        // Formats other than these two throw UnsupportedOperationException here; CameraX also
        // converts YUV_420_888 frames and throws IllegalArgumentException for the rest.
        1 -> {
            val buffer = frame.getPlanes()[0].buffer
            buffer.rewind()
            val bitmap = Bitmap.createBitmap(frame.b(), frame.a(), Bitmap.Config.ARGB_8888)
            bitmap.copyPixelsFromBuffer(buffer)
            bitmap
        }
        256 -> {
            val buffer = frame.getPlanes()[0].buffer
            buffer.rewind()
            val bytes = ByteArray(buffer.remaining())
            buffer.get(bytes)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                ?: throw UnsupportedOperationException("Decode jpeg byte array failed")
        }
        else -> throw UnsupportedOperationException(
            "Incorrect image format of the input image proxy: ${frame.getFormat()}"
        )
    }
}
