// Stands in for Coil's Target (start / success / cleared drawables); Coil is not served.
package images

import android.graphics.drawable.Drawable

interface ImageTarget {
    fun onImageStart(drawable: Drawable?)
    fun onImageSuccess(drawable: Drawable?)
    fun onDrawableCleared(drawable: Drawable?)
}
