/*
 * Supplies the content lambda for an AnimatedVisibility. Each invoke runs a composable in the
 * caller's Composer that draws the stored message as Text.
 */
package animatedtext

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import runtime.runComposable

/** The text shown inside an AnimatedVisibility. */
class AnimatedTextContent(private val message: String, private val kind: Int) :
    (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        runComposable(composer) { Text(message) }
    }
}
