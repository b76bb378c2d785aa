// Stands in for the shrunk name of ML Kit's InputImage (here the InputImage stand-in) and its fromFilePath, so
// app/facedetect/FaceAlignmentChecker.kt compiles: a(context, uri) reads the image at uri as a bitmap.
package Ha

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import com.google.mlkit.vision.common.InputImage
import java.io.IOException

fun InputImage.Companion.a(context: Context, uri: Uri): InputImage {
    val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        ?: throw IOException("Could not read the image at $uri")
    return InputImage.fromBitmap(bitmap, 0)
}
