/*
 * Turns three Compose state flags on in order, at about 300, 800 and 1800 ms after start;
 * cancelling during a delay leaves the later flags false.
 */
package app.skills

import W0.ComposeMutableState

import kotlinx.coroutines.CoroutineScope

class RevealSequence(
    
    val showFirst: ComposeMutableState<Boolean>,

    val showSecond: ComposeMutableState<Boolean>,

    val showThird: ComposeMutableState<Boolean>
    
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Sequential reveal
        kotlinx.coroutines.delay(300L)
        showFirst.value = true
        kotlinx.coroutines.delay(500L)
        showSecond.value = true
        kotlinx.coroutines.delay(1000L)
        showThird.value = true
    }
}
