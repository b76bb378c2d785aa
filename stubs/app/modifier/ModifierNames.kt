// Adapters: app.modifier.*, androidx.compose.ui's Modifier pieces under renamed names (the fold that materializes a
// modifier chain): EmptyModifier.instance the empty Modifier, ModifierKt.materialize the real Composer.materialize.
package app.modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object EmptyModifier {
    @JvmField
    val instance: Modifier = Modifier
}

object ModifierKt {
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

/** A modifier element made by a composable factory (Modifier.composed); materialized with the composer in use. */
open class ModifierFactory(@JvmField val factory: Any) : Modifier.Element
