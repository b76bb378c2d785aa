// Stands in for Compose's composition local of the platform text toolbar (ui internal) under the app's name.
package locals

import actionmode.ActionModeHolder
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object ActionModeLocals {
    @JvmField
    val LocalActionModeHolder: ProvidableCompositionLocal<ActionModeHolder?> = staticCompositionLocalOf { null }
}
