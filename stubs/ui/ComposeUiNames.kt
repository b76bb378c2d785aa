// Adapters: ui.Modifier2Companion (the empty Modifier), ui.Alignments (androidx.compose.ui.Alignment constants under
// the roles the lowered code gives them) and ui.ModifierMaterializer (Composer.materialize).
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

val Modifier2Companion: Modifier = Modifier

object Alignments {
    @JvmField val formHorizontal: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val columnHorizontal: Alignment.Horizontal = Alignment.Start
    @JvmField val rowVertical: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val boxContent: Alignment = Alignment.TopStart
    @JvmField val overlay: Alignment.Horizontal = Alignment.End
}

object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
