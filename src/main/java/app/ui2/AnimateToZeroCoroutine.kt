/*
 * Suspend block that animates its ValueAnimatable to 0 without using the scope it receives.
 */
package app.ui2

import kotlinx.coroutines.CoroutineScope
import anim.ValueAnimatable

class AnimateToZeroCoroutine(
    val animatable: ValueAnimatable
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animatable.animateTo(0.0f)
    }

}
