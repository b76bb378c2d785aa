// Adapters: Q1.*, androidx.compose.ui.semantics under R8's names. v_2.b sets the content description, t_2 the
// semantics properties (s = TraversalIndex), k_2 the semantics actions (b = OnClick), a_2 an AccessibilityAction;
// SemanticsConfiguration.l sets a key.
package Q1

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

typealias a_2<T> = AccessibilityAction<T>

object v_2 {
    fun b(receiver: SemanticsPropertyReceiver, value: String?) {
        receiver.contentDescription = value ?: ""
    }
}

object t_2 {
    @JvmField
    val s: Key<Float> = Key(SemanticsProperties.TraversalIndex)
}

/** A semantics property key whose a(receiver, value) sets it on the receiver. */
class Key<T>(@JvmField val key: SemanticsPropertyKey<T>) {
    fun a(receiver: SemanticsPropertyReceiver, value: T) = receiver.set(key, value)
}

object k_2 {
    @JvmField
    val b: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> = SemanticsActions.OnClick
}

fun <T> SemanticsConfiguration.l(key: SemanticsPropertyKey<T>, value: T) = set(key, value)
