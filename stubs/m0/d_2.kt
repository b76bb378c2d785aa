// Adapter: m0.d_2.p, androidx.compose.animation.core's tween(durationMillis, delayMillis, easing) with the defaults mask.
package m0

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

object d_2 {
    /**
     * A null easing also gives FastOutSlowInEasing, whatever the mask says.
     */
    @JvmStatic
    fun p(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<Float> = tween(
        if (mask and 1 != 0) 300 else durationMillis,
        if (mask and 2 != 0) 0 else delayMillis,
        if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
    )
}
