package app.ui2

import anim.ValueAnimatable
import tasks.TaskScope

class AnimateToZeroCoroutine(
    val animatable: ValueAnimatable
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        animatable.animateTo(0.0f)
    }

}
