/*
 * Calls an optional three-argument content lambda with the item, the composer and 0, and draws
 * nothing when the lambda is null. The selector 0 branch and the other branch run the same steps,
 * so both selectors behave alike.
 */
package app.ui.picker

import androidx.compose.runtime.Composer
import W0.Q
import W0.z

class OptionalSlotContent(
    val selector: Int,
    val content: Function3<Any?, Any?, Any?, Any?>?,
    val item: Any?,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (selector) {
            0 -> {
                // 0xb keeps bits 0, 1 and 3 of changed. A result of 2 together with composer.z()
                // runs composer.Q() in place of the content.
                if (changed and 0xb == 2 && composer.z()) {
                    composer.Q()
                } else {
                    val content = this.content
                    if (content != null) {
                        content.invoke(item, composer, 0)
                    }
                }
            }
            else -> {
                if (changed and 0xb == 2 && composer.z()) {
                    composer.Q()
                } else {
                    val content = this.content
                    if (content != null) {
                        content.invoke(item, composer, 0)
                    }
                }
            }
        }
    }
}
