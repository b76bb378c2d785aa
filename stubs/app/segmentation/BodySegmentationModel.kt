// Stands in for the on-device selfie (body) segmentation model of ML Kit (the model can't be had here). For each pixel
// of the image it gives the confidence that the pixel shows a person: 1 for skin-coloured pixels, 0 otherwise (the
// common RGB skin rule), as a float mask of the image's size, the way ML Kit's SegmentationMask hands it back.
package app.segmentation

import com.google.mlkit.vision.common.InputImage
import java.nio.ByteBuffer
import java.nio.ByteOrder

class BodySegmentationModel {

    class Mask(val buffer: ByteBuffer, val width: Int, val height: Int)

    fun segment(image: InputImage): Mask? {
        val bitmap = image.bitmap ?: return null
        val width = bitmap.width
        val height = bitmap.height
        if (width == 0 || height == 0) return null
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val buffer = ByteBuffer.allocate(4 * pixels.size).order(ByteOrder.nativeOrder())
        for (pixel in pixels) {
            val r = (pixel shr 16) and 0xff
            val g = (pixel shr 8) and 0xff
            val b = pixel and 0xff
            val skin = r > 95 && g > 40 && b > 20 && r > g && r > b && r - minOf(g, b) > 15
            buffer.putFloat(if (skin) 1f else 0f)
        }
        buffer.rewind()
        return Mask(buffer, width, height)
    }
}
