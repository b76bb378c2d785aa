package utils

import android.app.Activity
import android.content.Intent
import android.util.Base64
import android.view.View
import androidx.core.content.FileProvider
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Small screen helpers the shareable-lifetime screen calls.

fun View.hide() {
    visibility = View.GONE
}

fun Double.roundToTwoDecimalPlaces(): Double = BigDecimal(this).setScale(2, RoundingMode.HALF_UP).toDouble()

/** Now, as the ISO date-time the web pages expect. */
fun getDate(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date())

fun Activity.closeScreen() = finish()

/**
 * Shares an image (a `data:image/...;base64,` URL, or a plain base64 PNG) through the system share sheet: the image is
 * written to the cache and handed on through the app's file provider.
 */
fun Activity.showShareDialog(imageUri: String) {
    val base64 = imageUri.substringAfter("base64,", imageUri)
    val bytes = Base64.decode(base64, Base64.DEFAULT)
    val dir = File(cacheDir, "shared").apply { mkdirs() }
    val file = File(dir, "lifetime.png")
    file.writeBytes(bytes)
    val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
    val intent = Intent(Intent.ACTION_SEND)
        .setType("image/png")
        .putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(Intent.createChooser(intent, null))
}
