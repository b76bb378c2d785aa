package singletons

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer

/**
 * Content lambdas that merged composables hand to the runtime. animatedContent is what a fading-in section shows;
 * its body is not in the tree (nothing builds the section that uses it), so it draws nothing.
 */
object ComposableLambdas {
    /**
     * All three arguments are ignored, so any scope, composer or change flags give the same empty
     * result.
     */
    @JvmField
    val animatedContent: (AnimatedVisibilityScope, Composer, Int) -> Unit = { _, _, _ -> }
}
