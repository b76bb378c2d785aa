// Adapter: Compose's Key(nativeKeyCode) as a packed key code.
package app.support

import androidx.compose.ui.input.key.Key

object KeyCodes {
    @JvmStatic
    fun fromNativeCode(nativeKeyCode: Int): Long = Key(nativeKeyCode).keyCode
}
