package app.input

import android.content.ComponentCallbacks
import android.content.Context
import androidx.compose.runtime.DisposableEffectResult

/**
 * Undoes a callback registration when its effect leaves the composition: kind 1 removes a layout callback
 * ([second]) from its text state ([first]); kinds 2 and 3 unregister component
 * callbacks ([second]) from the application context of [first].
 */
class ContextCallbackRegistration(private val kind: Int, private val first: Any?, private val second: Any?) :
    DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            1 -> (first as ValueBinding).layoutCallbacks.remove(second)
            2, 3 -> (first as Context).applicationContext.unregisterComponentCallbacks(second as ComponentCallbacks)
        }
    }
}
