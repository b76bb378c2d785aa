package systembars

import android.app.Activity
import statusbar.setStatusBar

// Colours the status bar with the colour resource [colorRes]; [lightBar] asks for dark icons over it.
fun Activity.setStatusBarColor(colorRes: Int, lightBar: Boolean) = setStatusBar(colorRes, lightBar)
