/*
 * Depending on kind, shows either the block's result for value as styled text or VisibleContent
 * driven by block, with value unused in that second case.
 */
package app.ui.widgets

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.compose.ui.TextStyles
import app.ui.common.VisibleContent

class AnimatedSlot(
    private val kind: Int,
    private val block: Function1<Any?, Any?>,
) {
    @Composable operator fun invoke(value: Any?) {
        when (kind) {
            // block must return a String here; with StringLambda.toStringMapper, value 42 shows
            // "42".
            0 -> Text(block(value) as String, style = TextStyles.defaultStyle())
            else -> VisibleContent(onAction = block)
        }
    }
}
