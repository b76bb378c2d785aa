// Stands in for v2.a_2, the obfuscated name of androidx.core's ContextCompat: hands on to the real one.
package v2

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

object a_2 {
    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}
