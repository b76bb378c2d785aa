// Stands in for a library interface that R8 merged into app.sdk.core.ServiceAdapter under a shrunk name; where it
// comes from is not known. It declares the bitmap allocation ServiceAdapter implements.
package frames

import android.graphics.Bitmap

interface BitmapSource {
    fun allocateBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap
}
