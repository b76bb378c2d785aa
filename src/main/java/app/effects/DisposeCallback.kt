package app.effects

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.DisposableEffectResult

/** A DisposableEffect's end: removes the back-press callback it added. */
class DisposeCallback(private val callback: OnBackPressedCallback, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        callback.remove()
    }
}
