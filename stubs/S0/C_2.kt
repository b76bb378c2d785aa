// Stand-in for material3's internal semantics block S0.C_2.f0 (R8-shrunk, not served by Maven Central), so
// app/ui/widgets/ComposableSlot.kt compiles; which property it set is not known, so it sets none.
package S0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object C_2 {
    @JvmField
    val f0: SemanticsPropertyReceiver.() -> Unit = {}
}
