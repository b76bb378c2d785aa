// Stands in for compose-foundation's selectable text state (internal in the library): its selectable id, the
// selection it is tracked in (delegate, whose inner is the selected text), its last text layout and the layout
// callbacks registered on it.
package app.input

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.TextLayoutResult

class ValueBinding(val identifier: Long) {
    class Tracked(val inner: ValueBinding?)

    val delegate: MutableState<Tracked?> = mutableStateOf(null)

    @JvmField
    val layoutResultState: MutableState<TextLayoutResult?> = mutableStateOf(null)

    @JvmField
    val layoutCallbacks = SnapshotStateList<Function1<TextLayoutResult, Unit>>()
}
