package material

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.collections.ComposableLambda
import runtime.runComposable

/** Five content slots, one under the other (a missing slot is left out). */
fun SlotLayout(
    first: ComposableLambda?, second: ComposableLambda?, third: ComposableLambda?, fourth: ComposableLambda?,
    fifth: ComposableLambda?, composer: Composer, changed: Int,
) = runComposable(composer) {
    Column {
        for (slot in listOf(first, second, third, fourth, fifth)) slot?.invoke(currentComposer, 0)
    }
}
