// Adapter: androidx.compose.animation.b_2.b, AnimatedVisibility(visible, modifier, enter, exit, label, content)
// as the lowered code calls it (Composer, changed flags, defaults mask).
package androidx.compose.animation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.runComposable

object b_2 {
    @JvmStatic
    fun b(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: Any, composer: Composer, changed: Int, mask: Int,
    ) = runComposable(composer) {
        AnimatedVisibility(
            visible = visible,
            modifier = modifier ?: Modifier,
            enter = enter ?: (fadeIn() + expandIn()),
            exit = exit ?: (shrinkOut() + fadeOut()),
            label = label ?: "AnimatedVisibility",
        ) { @Suppress("UNCHECKED_CAST") (content as Function3<AnimatedVisibilityScope, Composer, Int, Unit>).invoke(this, material.currentComposerOf(), 0) }
    }
}
