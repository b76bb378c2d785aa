/*
 * Wraps an InputImage's backing pixel source in a ValueWrapper and estimates that source's size in
 * bytes, both by switching on the image format. Both functions handle the same four cases: bitmap,
 * NV21, YV12 and YUV_420_888. For any other format, createInputImage throws ModelException with
 * code 3, while getImageByteSize returns 0.
 */
package app.ui.helpers

import com.google.mlkit.vision.common.InputImage
import mlerrors.ModelException
import android.graphics.ImageFormat
import android.media.Image
import com.google.android.gms.common.internal.GmsLogger
import com.google.android.gms.common.internal.Preconditions
import wrapper.ValueWrapper

/** Helpers for wrapping the pixel data of an [InputImage] and measuring its size. */
object ImageUtils {

    @JvmField
    val logger = GmsLogger("MLKitImageUtils", "")

    @JvmStatic
    @Throws(ModelException::class)
    fun createInputImage(input: InputImage): ValueWrapper {
        return when (input.format) {
            // -1 marks a bitmap-backed input
            -1 -> ValueWrapper(Preconditions.checkNotNull(input.bitmap))
            // The two byte-array formats keep everything in one byteBuffer, and checkNotNull
            // throws at once if it is absent.
            ImageFormat.NV21,
            ImageFormat.YV12 -> ValueWrapper(Preconditions.checkNotNull(input.byteBuffer))
            ImageFormat.YUV_420_888 -> ValueWrapper(input.imageHolder?.image as Image?)
            else -> throw ModelException("Unsupported image format: ${input.format}", 3)
        }
    }


    @JvmStatic
    fun getImageByteSize(input: InputImage): Int {
        return when (input.format) {
            -1 -> Preconditions.checkNotNull(input.bitmap).allocationByteCount
            ImageFormat.NV21,
            ImageFormat.YV12 -> Preconditions.checkNotNull(input.byteBuffer).limit()
            ImageFormat.YUV_420_888 -> Preconditions.checkNotNull(input.planes).let {
                val byteBuffer = it[0].buffer
                // A 4:2:0 image has one luma plane plus two quarter-size chroma planes, so plane
                // 0's limit times 1.5 gives the total; for example, 1000 becomes 1000 * 3 / 2 =
                // 1500. Multiplying before dividing loses at most one byte to integer rounding, so
                // 1001 gives 1501.
                byteBuffer.limit() * 3 / 2
            }
            else -> 0
        }
    }
}
