// Stand-in for a library's internal semantics block j2.c_2.b (R8-shrunk, not served by Maven Central), so
// app/ui/widgets/ComposableSlot.kt compiles; which property it set is not known, so it sets none.
package j2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object c_2 {
    @JvmField
    val b: SemanticsPropertyReceiver.() -> Unit = {}
}
