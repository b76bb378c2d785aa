// Applies a home tab's status bar colour and light/dark status bar icons (the R8-inlined helper of the home screen).
package ui

import android.app.Activity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat

object ScreenStyle {
    @JvmStatic
    fun applyColors(activity: Activity, colorRes: Int, lightStatusBar: Boolean) {
        val window = activity.window
        window.statusBarColor = ContextCompat.getColor(activity, colorRes)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = lightStatusBar
    }
}
