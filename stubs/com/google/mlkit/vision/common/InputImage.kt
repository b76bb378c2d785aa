// Stands in for ML Kit's InputImage (ML Kit is not served): an image given as a bitmap, an NV21/YV12 byte buffer or a
// YUV_420_888 media image, with its size, rotation and format (-1 for a bitmap).
package com.google.mlkit.vision.common

import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.media.Image
import java.nio.ByteBuffer

class InputImage private constructor(
    val bitmap: Bitmap?,
    val byteBuffer: ByteBuffer?,
    val imageHolder: MediaImageHolder?,
    val width: Int,
    val height: Int,
    val rotationDegrees: Int,
    val format: Int,
) {
    /** Holds the media image of a YUV_420_888 input. */
    class MediaImageHolder(val image: Image)

    val planes: Array<Image.Plane>?
        get() = imageHolder?.image?.planes

    companion object {
        @JvmStatic
        fun fromBitmap(bitmap: Bitmap, rotationDegrees: Int): InputImage =
            InputImage(bitmap, null, null, bitmap.width, bitmap.height, rotationDegrees, -1)

        @JvmStatic
        fun fromByteBuffer(buffer: ByteBuffer, width: Int, height: Int, rotationDegrees: Int, format: Int): InputImage {
            require(format == ImageFormat.NV21 || format == ImageFormat.YV12) { "Only NV21 and YV12 are supported" }
            return InputImage(null, buffer, null, width, height, rotationDegrees, format)
        }

        @JvmStatic
        fun fromMediaImage(image: Image, rotationDegrees: Int): InputImage =
            InputImage(null, null, MediaImageHolder(image), image.width, image.height, rotationDegrees, ImageFormat.YUV_420_888)
    }
}
