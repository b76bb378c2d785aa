// Stands in for compose-foundation's detectPreDragGesturesWithObserver block (internal in the library): each press
// is reported to the text drag observer as it goes down and again when that pointer comes up.
package app.input

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The Offset as its packed long (x bits high, y bits low). */
internal fun Offset.packed(): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

class GestureDetectTask(
    private val pointerScope: PointerInputScope,
    private val observer: SurfaceHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = pointerScope.awaitEachGesture {
        val down = awaitFirstDown()
        observer.onDown(down.position.packed())
        do {
            val event = awaitPointerEvent()
        } while (event.changes.any { it.id == down.id && it.pressed })
        observer.onUp()
    }
}
