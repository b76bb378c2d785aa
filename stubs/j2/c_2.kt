// Stand-in for a library semantics block under R8's name (j2.c_2.b, used by the app's text-field slot
// ComposableSlot); which property it set is not known, so it sets none.
package j2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object c_2 {
    @JvmField
    val b: SemanticsPropertyReceiver.() -> Unit = {}
}
