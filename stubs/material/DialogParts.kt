// Adapters for material3 DatePickerDialog pieces under the names the merged lambdas give them: ContentPaddings.standard
// is the padding of the dialog's buttons box; SlotContent(first, second, 3) the buttons row (first button, then the
// second, spaced like the dialog's buttons), as a composable lambda taking the Composer and the changed flags.
@file:Suppress("UNCHECKED_CAST")

package material

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import runtime.runComposable

object ContentPaddings {
    @JvmField
    val standard: PaddingValues = PaddingValues(bottom = 8.dp, end = 6.dp)
}

class SlotContent(private val first: Any?, private val second: Any?, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        runComposable(composer) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                (first as (@Composable () -> Unit)?)?.invoke()
                (second as @Composable () -> Unit).invoke()
            }
        }
    }
}
