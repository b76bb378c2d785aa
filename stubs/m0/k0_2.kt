// Adapter: m0.k0_2, androidx.compose.animation.core's Transition under its shrunk name: c() its current state, d the
// state holding its target state.
package m0

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

typealias k0_2 = Transition<Any?>

fun <S> Transition<S>.c(): S = currentState

val <S> Transition<S>.d: State<S> get() = derivedStateOf { targetState }
