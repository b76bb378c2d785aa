// Stands in for compose-foundation's detectDragGesturesWithObserver block (internal in the library): the drags of a
// text selection handed to the text drag observer.
package app.input

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class GestureWatchTask(
    private val pointerScope: PointerInputScope,
    private val observer: SurfaceHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = pointerScope.detectDragGestures(
        onDragStart = { observer.onStart(it.packed()) },
        onDragEnd = { observer.onStop() },
        onDragCancel = { observer.onCancel() },
        onDrag = { _, offset -> observer.onDrag(offset.packed()) },
    )
}
