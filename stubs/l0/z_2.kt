// Adapter: l0.z_2.a, androidx.compose.animation's fadeIn(animationSpec, initialAlpha) with the defaults mask.
package l0

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn

object z_2 {
    @JvmStatic
    fun a(animationSpec: FiniteAnimationSpec<Float>, initialAlpha: Float, mask: Int): EnterTransition =
        fadeIn(animationSpec, if (mask and 2 != 0) 0f else initialAlpha)
}
