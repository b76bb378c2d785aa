/*
 * Fills a row-scoped top bar slot: unless the changed-mask check skips it, it builds a
 * SearchToggleAction from the item list and the visible, query and filtered states, and passes it
 * to u2_2.f along with a TintedSlotContent in selector 2 tinted by color.
 */
package app.ui.picker

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope
import S0.u2_2
import W0.Q
import W0.a0_2
import W0.z
import app.ui.search.SearchToggleAction

class CenterAlignedTopBarContent(
    val items: List<*>,
    val visible: a0_2,
    val query: a0_2,
    val filtered: a0_2,
    val color: Long,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // 0x51 keeps bits 0, 4 and 6 of changed, so the result is 16 only when bit 4 is the only
        // one of them set.
        if (changed and 0x51 == 16 && composer.z()) {
            composer.Q()
        } else {
            val query = this.query
            val filtered = this.filtered
            val items = this.items
            val visible = this.visible
            val action = SearchToggleAction(items, visible, query, filtered, 1)
            val color = this.color
            u2_2.f(action, null, false, null, null, e1.f_2.e(1374127267, TintedSlotContent(2, color), composer), composer, 196608, 30)
        }
    }
}
