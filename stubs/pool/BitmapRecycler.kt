// Stands in for a library interface that R8 merged into app.sdk.core.ServiceAdapter under a shrunk name; where it
// comes from is not known. It declares the bitmap pool members ServiceAdapter implements.
package pool

import android.graphics.Bitmap

interface BitmapRecycler {
    fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap

    fun recycleBitmap(bitmap: Bitmap)

    fun onTrimMemory(level: Int)

    fun onLowMemory()
}
