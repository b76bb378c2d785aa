/*
 * Draws one row of a lazy list. It looks up the item at the given index and builds row colors from
 * containerColor and contentColor. It then passes n1_2.a a headline slot, leading and trailing
 * slots and a full-width modifier that runs ItemClickAction with onDismiss, onItemClick and the
 * item. The leading and trailing slots go through OptionalSlotContent, so a null lambda there
 * draws nothing.
 */
package app.ui.picker

import androidx.compose.runtime.Composer
import S0.j1_2
import S0.n1_2
import W0.N
import W0.Q
import W0.W
import W0.d
import W0.f
import W0.p
import app.ui.clicks.ItemClickAction
import app.ui.slots.ItemSlotContent

class LazyItemContent(
    val items: List<*>,
    val containerColor: Long,
    val contentColor: Long,
    val onItemClick: Function1<Any?, Any?>,
    val onDismiss: Function0<Any?>,
    val headlineContent: e1.e_2,
    val leadingContent: Function3<Any?, Any?, Any?, Any?>?,
    val trailingContent: Function3<Any?, Any?, Any?, Any?>?,
) : Function4<androidx.compose.foundation.lazy.a_2, Int, Composer, Int, Unit> {
    override fun invoke(scope: androidx.compose.foundation.lazy.a_2, index: Int, composer: Composer, changed: Int) {
        var dirty: Int
        // When bits 1 and 2 of changed are both 0, nothing is known about scope yet, so
        // composer.f(scope) is asked and 4 or 2 is merged in.
        if (changed and 6 == 0) {
            dirty = (if (composer.f(scope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Bits 4 and 5 do the same for index, adding 32 or 16 from composer.d(index).
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (composer.d(index)) 32 else 16)
        }
        // 0x93 keeps bits 0, 1, 4 and 7, and 146 is bits 1, 4 and 7. For example, dirty 146 gives
        // false and skips to composer.Q(), while dirty 148 gives 144 under the mask and draws the
        // row.
        if (composer.N(dirty and 1, dirty and 0x93 != 146)) {
            // The index must be below items.size or the lookup throws.
            val item = items[index]
            composer.W(-1307593640)
            j1_2.a
            val contentColor = this.contentColor
            // contentColor fills both the second and the third color argument.
            val colors = j1_2.a(containerColor, contentColor, contentColor, composer, 476)
            val fillWidth = androidx.compose.foundation.layout.c_2.c(j1.n_2.a, 1.0f)
            val onItemClick = this.onItemClick
            val onDismiss = this.onDismiss
            val modifier = androidx.compose.foundation.a_2.e(7, ItemClickAction(6, onDismiss, onItemClick, item), fillWidth, false)
            val headline = this.headlineContent
            val headlineSlot = e1.f_2.e(-900973167, ItemSlotContent(1, headline, item), composer)
            val leading = this.leadingContent
            val leadingSlot = e1.f_2.e(293611925, OptionalSlotContent(0, leading, item), composer)
            val trailing = this.trailingContent
            n1_2.a(headlineSlot, modifier, null, null, leadingSlot, e1.f_2.e(-481483626, OptionalSlotContent(1, trailing, item), composer),
                    colors, 0.0f, 0.0f, composer, 221190, 396)
            composer.p(false)
        } else {
            composer.Q()
        }
    }
}
