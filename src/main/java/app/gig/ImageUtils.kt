/*
 * Holds stateless image helpers: copying a fixed list of EXIF tags between files, creating
 * uniquely named JPEG files in the cache directory, drawing a 120 by 120 pixel letter avatar,
 * loading a size-capped bitmap through Glide inside a coroutine, and writing GPS coordinates into
 * EXIF. EXIF_TAGS feeds copyExifMetadata and AVATAR_COLORS feeds createInitialsDrawable, and the
 * EXIF helpers rewrite the target file in place.
 */
package app.gig

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.text.TextPaint
import androidx.exifinterface.media.ExifInterface
import com.bumptech.glide.Glide
import com.bumptech.glide.m
import com.renlaro.app.core.data.model.response.ProductImageDimensions
import timber.log.Timber
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.suspendCancellableCoroutine

object ImageUtils {

    @JvmField
    val EXIF_TAGS = listOf(
        ExifInterface.TAG_MODEL, ExifInterface.TAG_MAKE,
        ExifInterface.TAG_SOFTWARE, ExifInterface.TAG_DATETIME,
        ExifInterface.TAG_DATETIME_ORIGINAL, ExifInterface.TAG_OFFSET_TIME,
        ExifInterface.TAG_OFFSET_TIME_ORIGINAL, "ShutterSpeedValue",
        ExifInterface.TAG_APERTURE_VALUE, ExifInterface.TAG_EXPOSURE_MODE,
        ExifInterface.TAG_EXPOSURE_PROGRAM, ExifInterface.TAG_EXPOSURE_TIME,
        ExifInterface.TAG_EXPOSURE_BIAS_VALUE, ExifInterface.TAG_MAX_APERTURE_VALUE,
        ExifInterface.TAG_FLASH, ExifInterface.TAG_DIGITAL_ZOOM_RATIO,
        ExifInterface.TAG_FOCAL_LENGTH, ExifInterface.TAG_SCENE_CAPTURE_TYPE,
        ExifInterface.TAG_APERTURE_VALUE, ExifInterface.TAG_SUBJECT_DISTANCE,
        ExifInterface.TAG_LIGHT_SOURCE, ExifInterface.TAG_EXIF_VERSION
    )

    /**
     * Indexed by the first character's code modulo its size, so a given initial always maps to the
     * same colour.
     */
    @JvmField
    val AVATAR_COLORS = listOf(
        Color.parseColor("#D32F2F"), // red
        Color.parseColor("#1976D2"), // blue
        Color.parseColor("#388E3C"), // green
        Color.parseColor("#F57C00"), // orange
        Color.parseColor("#0288D1"), // light blue
        Color.parseColor("#8E24AA"), // purple
        Color.parseColor("#FBC02D"), // dark yellow
        Color.parseColor("#8D6E63"), // brown
        Color.parseColor("#0288D1"), // cyan-blue
        Color.parseColor("#FF9800"), // orange
        Color.parseColor("#9C27B0"), // magenta
        Color.parseColor("#4CAF50"), // vibrant green
        Color.parseColor("#FF5722"), // red-orange
        Color.parseColor("#00BCD4")  // cyan
    )

    /**
     * Only tags that have a value in sourceFile are written; tags missing there, or not in
     * EXIF_TAGS, keep whatever file already had. An IOException from opening either file or from
     * saving reaches the caller.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun copyExifMetadata(sourceFile: File, file: File) = run {
        val oldExifInterface = ExifInterface(sourceFile)
        val exifInterface = ExifInterface(file)
        EXIF_TAGS.forEach { tag ->
            val value = oldExifInterface.getAttribute(tag)
            if (value != null) {
                exifInterface.setAttribute(tag, value)
            }
        }
        exifInterface.saveAttributes()
    }

    @JvmStatic
    fun createTempImageFile(context: Context): File {
        val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)
        val name = "image_" + dateFormat.format(Date())
        val directory = File(context.cacheDir.path)
        if (!directory.exists() && !directory.mkdirs()) {
            throw IOException("Failed to create cache directory: ${directory.path}")
        }
        // createTempFile adds random digits before ".jpg", so calls within the same second still
        // get distinct, newly created empty files.
        return File.createTempFile(name, ".jpg", directory)
    }

    @JvmStatic
    fun createInitialsDrawable(context: Context, name: String): BitmapDrawable {
        // rectangular is true only when this style's ordinal is 1, so every call takes the same
        // branch.
        val style = VideoCompressor.RECTANGLE

        val rectangular = style.ordinal == 1
        val tmpName = name.uppercase()
        val rawChar = tmpName.firstOrNull() ?: 'A'
        // Example: "bob" becomes "BOB", 'B' is code 66 and 66 % 14 = 10; an empty name falls back
        // to 'A' (65 % 14 = 9) for the colour and to "-" for the label.
        val bgColor = AVATAR_COLORS[rawChar.code % AVATAR_COLORS.size]
        val label = if (tmpName.isEmpty()) "-" else tmpName.first().toString()
        val textPaint = TextPaint().apply {
            isAntiAlias = true
            textSize = 30 * context.resources.displayMetrics.scaledDensity
            color = Color.WHITE
        }
        val avatar = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(avatar)

        val paint = Paint().apply { isAntiAlias = true }
        val rect = Rect(0, 0, 120, 120)

        // Rectangular mode fills the tile and then makes paint transparent, so the circle below
        // leaves it unchanged; otherwise the transparent fill changes nothing on the empty bitmap
        // and the coloured circle gives a round avatar with clear corners.
        if (rectangular) {
            paint.color = bgColor
            canvas.drawRect(rect, paint)
            paint.color = Color.TRANSPARENT
        } else {
            paint.color = Color.TRANSPARENT
            canvas.drawRect(rect, paint)
            paint.color = bgColor
        }

        // [CENTER TEXT BOUNDS]
        val textBounds = RectF(rect)
        textBounds.right = textPaint.measureText(label, 0, 1)
        textBounds.bottom = textPaint.descent() - textPaint.ascent()
        textBounds.left += (rect.width() - textBounds.right) / 2.0f
        // Example: a 40 by 50 pixel glyph box gets left (120 - 40) / 2 = 40 and top (120 - 50) / 2
        // = 35; drawText takes a baseline, hence top - ascent when drawing.
        textBounds.top += (rect.height() - textBounds.bottom) / 2.0f

        val radius = 120 / 2f
        canvas.drawCircle(radius, radius, radius, paint)

        // [DRAW TEXT]
        canvas.drawText(label, textBounds.left, textBounds.top - textPaint.ascent(), textPaint)
        return BitmapDrawable(context.resources, avatar)
    }

    @JvmStatic
    internal suspend fun Context.resizeImage(file: File, square: Boolean, dim: ProductImageDimensions): Pair<Bitmap, File>? {
        Timber.d("Resizing image thread: %s", Thread.currentThread().name)
        // square uses the smaller side, e.g. 800 by 600 gives 600; otherwise both bounds are 1200
        // whatever dim holds.
        val dimen = if (square) minOf(dim.width, dim.height) else 1200
        // The coroutine stays suspended until IconReadyCallback resumes co or the caller is
        // cancelled.
        return suspendCancellableCoroutine { co ->
            Glide.with(this).m()
                .load(file)
                .override(dimen, dimen)
                .into(IconReadyCallback(this, file, co))
        }
    }

    @JvmStatic
    internal fun writeGeoLocation(latitude: Double, longitude: Double, file: File) {
        try {
            val exif = ExifInterface(file)
            // EXIF rationals are unsigned; the hemisphere is carried by the refs below
            val absLatitude = abs(latitude)
            val absLongitude = abs(longitude)
            // [LATITUDE AND LONGITUDE]
            val latFormat = "${absLatitude.toInt()}/1,${((absLatitude - absLatitude.toInt()) * 60).toInt()}/1,${((absLatitude - absLatitude.toInt()) - ((absLatitude - absLatitude.toInt()) * 60).toInt() / 60.0) * 3600000}/1000"
            // Both strings are degrees/1, whole minutes/1 and seconds in thousandths over 1000:
            // for 33.8688, 0.8688 × 60 = 52.128 gives 52 minutes, and (0.8688 - 52/60) × 3,600,000
            // ≈ 7680, i.e. 7.68 seconds.
            val lonFormat = "${absLongitude.toInt()}/1,${((absLongitude - absLongitude.toInt()) * 60).toInt()}/1,${((absLongitude - absLongitude.toInt()) - ((absLongitude - absLongitude.toInt()) * 60).toInt() / 60.0) * 3600000}/1000"
            exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, latFormat)
            exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, lonFormat)
            // [LATITUDE AND LONGITUDE REF]
            exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, if (latitude > 0) "N" else "S")
            // Exactly 0 is not above 0, so the equator gets "S" and the prime meridian gets "W".
            exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, if (longitude > 0) "E" else "W")
            exif.saveAttributes()
        } catch (e: IOException) {
            // The IOException is logged and swallowed, so the caller cannot tell whether the
            // location was written.
            Timber.e(e, "Failed to update image geo location metadata")
        }
    }
}
