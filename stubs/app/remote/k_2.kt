// Stands in for app.remote.k_2, the obfuscated name of androidx.core's WindowCompat: hands on to the real one.
package app.remote

import android.view.Window
import androidx.core.view.WindowCompat

object k_2 {
    @JvmStatic
    fun I(window: Window, decorFitsSystemWindows: Boolean) =
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
}
