/*
 * Decides whether a photo file is sharp enough. isValid decodes it at a reduced power-of-two scale
 * and converts it to grey. It then compares the variance of a four-neighbour Laplacian with
 * MIN_SHARPNESS. When a photo is refused, describeError supplies the title and message from string
 * resources.
 */
package com.renlaro.app.androidcomponents.imagefilters

import android.content.Context
import android.graphics.BitmapFactory
import app.filter.FilterError
import app.filter.FilterValidator
import com.renlaro.app.R
import java.io.File

/**
 * Refuses a blurred photo: the variance of the Laplacian of the photo's grey levels (downscaled to at most ~512 px)
 * must reach [MIN_SHARPNESS]; a photo that can't be read passes.
 */
class BlurFilter(private val context: Context) : FilterValidator {

    override suspend fun isValid(imageFile: File): Boolean {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        val bytes = imageFile.readBytes()
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        var sample = 1
        // The sample doubles while half the longest side still reaches 512. For a 4000 px side:
        // 2000 gives 2, 1000 gives 4, and 500 stops the loop, so the decode is about 1000 px. An
        // unreadable file leaves negative bounds, so the sample stays 1.
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= 512) sample *= 2
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return true
        val width = bitmap.width
        val height = bitmap.height
        // A side under three pixels has no interior pixel with four neighbours, so count would be
        // zero and the mean below would divide by it.
        if (width < 3 || height < 3) return true
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        // Standard 299/587/114 luma weights on the red, green and blue bytes, giving 0 to 255.
        val grey = IntArray(pixels.size) { ((pixels[it] shr 16 and 0xff) * 299 + (pixels[it] shr 8 and 0xff) * 587 + (pixels[it] and 0xff) * 114) / 1000 }
        var sum = 0.0
        var sumOfSquares = 0.0
        var count = 0
        for (y in 1 until height - 1) for (x in 1 until width - 1) {
            val i = y * width + x
            val laplacian = (grey[i - 1] + grey[i + 1] + grey[i - width] + grey[i + width] - 4 * grey[i]).toDouble()
            sum += laplacian
            sumOfSquares += laplacian * laplacian
            count++
        }
        val mean = sum / count
        // Variance is the mean of squares minus the squared mean. A flat grey photo gives 0 and is
        // refused.
        return sumOfSquares / count - mean * mean >= MIN_SHARPNESS
    }

    override fun describeError(): FilterError =
        FilterError(context.getString(R.string.error_blur_title), context.getString(R.string.error_blur_message))

    companion object {
        const val MIN_SHARPNESS = 100.0
    }
}
