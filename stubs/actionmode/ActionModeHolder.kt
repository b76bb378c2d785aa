// Stands in for Compose's platform text toolbar (AndroidTextToolbar, ui internal) under the app's name: the view that
// starts the floating action mode, the mode now shown, and the anchor's layout coordinates.
package actionmode

import android.view.ActionMode
import android.view.View
import androidx.compose.ui.layout.LayoutCoordinates

class ActionModeHolder(
    @JvmField val view: View,
    @JvmField var actionMode: ActionMode?,
    @JvmField val anchor: () -> LayoutCoordinates?
) {
    fun dispose() {
        actionMode?.finish()
        actionMode = null
    }
}
