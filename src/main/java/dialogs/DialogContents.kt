package dialogs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import runtime.runComposable

/** Contents of a dialog's apply button. */
object DialogContents {
    @JvmField
    val label: (Composer, Int) -> Unit = { composer, _ -> runComposable(composer) { Text("Apply") } }
}
