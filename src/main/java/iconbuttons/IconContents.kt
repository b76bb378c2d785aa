package iconbuttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import runtime.runComposable

/** Contents of the small clear button: a cross. */
object IconContents {
    @JvmField
    val icon: (RowScope, Composer, Int) -> Unit = { _, composer, _ -> runComposable(composer) { Text("\u2715") } }
}
