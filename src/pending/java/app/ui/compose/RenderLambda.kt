/*
 * Calls SectionList for kind 0 and ItemsSection for every other kind, passing the captured list
 * and UI state, the Composer from p1, and the captured flags with their lowest bit set; p2 is only
 * cast.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.lists.ItemsSection
import app.sections.SectionList
import app.state.UiState
import kotlin.jvm.internal.Lambda

/** Two-argument composable lambdas over a list; [kind] selects which list composable is called. */
class RenderLambda(
    @JvmField val items: List<*>,
    @JvmField val state: UiState,
    @JvmField val changedFlags: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        when (kind) {
            0 -> {
                SectionList(items, state, composer, updateChangedFlags(changedFlags or 1))
            }
            else -> {
                ItemsSection(items, state, composer, updateChangedFlags(changedFlags or 1))
            }
        }
        return Unit
    }
}
