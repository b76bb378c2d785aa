// Adapter for the shrunk name of id.zelory.compressor's UtilKt (Me.e_2): a = File.compressFormat(),
// d = saveBitmap(bitmap, file, format, quality); both hand on to the real library functions.
package Me

import android.graphics.Bitmap
import id.zelory.compressor.compressFormat
import id.zelory.compressor.saveBitmap
import java.io.File

object e_2 {
    @JvmStatic
    fun a(file: File): Bitmap.CompressFormat = file.compressFormat()

    @JvmStatic
    fun d(quality: Int, format: Bitmap.CompressFormat, bitmap: Bitmap, file: File) =
        saveBitmap(bitmap, file, format, quality)
}
