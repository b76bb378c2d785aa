// Stands in for the renamed resources.getDrawable: appcompat's AppCompatResources.getDrawable.
@file:JvmName("Drawables")

package resources

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

fun getDrawable(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)
