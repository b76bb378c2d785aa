/*
 * Rejects an image when more than 2 percent of its segmentation mask values reach 0.8. Glide
 * decodes the file, a lazily built model segments it, and the counted share becomes a percentage
 * that isValid compares with the limit; describeError supplies the string resources shown on
 * failure.
 */
package app.filter

import android.content.Context
import app.reporting.ErrorReporter
import com.renlaro.app.R
import app.segmentation.BodySegmentationModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.mlkit.vision.common.InputImage
import java.io.File

class NoBodyPartValidator(
    private val appContext: Context,
) : FilterValidator {
    private val model by lazy { BodySegmentationModel() }

    /**
     * Example: 150 qualifying values out of 10,000 give 1.5 and pass, while 250 give 2.5 and fail.
     */
    override suspend fun isValid(imageFile: File): Boolean = measureFraction(appContext, imageFile) <= 2.0

    override fun describeError(): FilterError =
        FilterError(
            title = appContext.getString(R.string.error_no_body_part_title),
            message = appContext.getString(R.string.error_no_body_part_message),
        )

    private suspend fun measureFraction(
        context: Context,
        imageFile: File,
    ): Double =
        try {
            // The bitmap is scaled to fit within 1080 by 1080, and get() blocks until decoding
            // finishes.
            val bitmap =
                Glide
                    .with(context)
                    .asBitmap()
                    .load(imageFile)
                    .apply(RequestOptions().override(1080, 1080))
                    .submit()
                    .get()

            val confidenceImage = model.segment(InputImage.fromBitmap(bitmap, 0))

            // Process the confidence image to get the confidence values
            if (confidenceImage != null) {
                val buffer = confidenceImage.buffer
                val regionOfInterest = confidenceImage.width * confidenceImage.height
                val personCount = regionOfInterest
                var count = 0
                buffer.apply {
                    for (i in 0 until personCount) {
                        // A value is counted when the stored float is 0.8 or more, since 1 minus
                        // 0.8 is 0.2.
                        val confidence = 1 - float
                        if (confidence <= 0.2) {
                            count++
                        }
                    }
                }
                val ratio = count.toDouble() / personCount.toDouble()
                ratio * 100
            } else {
                // If no confidence image is returned, fallback to 0%
                0.0
            }
        } catch (e: Exception) {
            // Any exception is reported and yields 0.0, so the image passes validation.
            ErrorReporter.getInstance().report(e)
            0.0
        }
}
