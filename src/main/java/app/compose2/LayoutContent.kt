/*
 * Builds a Box from the modifier and a remembered wrapper of the measure policy, shows the
 * caller's content, then passes scope a remembered release action built from the same policy.
 */
package app.compose2

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.a_2
import app.input.ReleaseAction
import app.input.StateSetterAction
import W0.a0_2

internal class LayoutContent(
    val modifier: Modifier,
    val measurePolicy: a0_2,
    val content: @Composable () -> Unit,
    val scope: Logger2,
) {
    @Composable
    operator fun invoke() {
        // remember keeps one wrapper instance across recompositions instead of building a new one
        // each time.
        val wrappedMeasurePolicy = remember {
            StateSetterAction(measurePolicy, 5)
        }
        val finalModifier = a_2.d(modifier, wrappedMeasurePolicy)
        // propagateMinConstraints makes the Box pass its minimum constraints on to its children.
        Box(modifier = finalModifier, contentAlignment = Alignment.TopStart, propagateMinConstraints = true) {
            content()
            val releaseOnExpiredLease = remember {
                ReleaseAction(measurePolicy, 4)
            }
            // This is emitted after content(), so within the Box it is drawn above the caller's
            // content.
            scope.Content(releaseOnExpiredLease)
        }
    }
}
