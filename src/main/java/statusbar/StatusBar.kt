package statusbar

import android.app.Activity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat

// Colours the status bar with the colour resource [colorRes]; [lightBar] asks for dark icons over it.
fun Activity.setStatusBar(colorRes: Int, lightBar: Boolean) {
    window.statusBarColor = ContextCompat.getColor(this, colorRes)
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = lightBar
}
