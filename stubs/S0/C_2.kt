// Stand-in for a material3 internal semantics block under R8's name (S0.C_2.f0, used by the app's text-field slot
// ComposableSlot); which property it set is not known, so it sets none.
package S0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object C_2 {
    @JvmField
    val f0: SemanticsPropertyReceiver.() -> Unit = {}
}
