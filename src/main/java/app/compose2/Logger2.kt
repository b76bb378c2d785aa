package app.compose2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup

/** The host of a LayoutContent: [state] holds the target published while its action runs; [Content] shows it. */
class Logger2 {
    val state: MutableState<CompressionTarget?> = mutableStateOf(null)

    /** Shows the published target's content in a popup below the anchor that [anchor] gives. */
    @Composable
    fun Content(anchor: () -> Any?) {
        val target = state.value ?: return
        val height = (anchor() as LayoutCoordinates?)?.size?.height ?: 0
        Popup(offset = IntOffset(0, height)) { target.content() }
    }
}
