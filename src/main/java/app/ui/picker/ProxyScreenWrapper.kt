/*
 * Holds every argument of a SearchableListScreen.render call together with three flag words, and
 * makes that same call again whenever it is invoked.
 */
package app.ui.picker

import androidx.compose.runtime.Composer
import app.ui.screens.SearchableListScreen

class ProxyScreenWrapper(
    val items: List<*>,
    val title: String,
    val containerColor: Long,
    val contentColor: Long,
    val onBack: Function0<Any?>,
    val onItemClick: Function1<Any?, Any?>,
    val modifier: j1.q_2,
    val onQueryChange: Function2<Any?, Any?, Any?>,
    val headlineContent: e1.e_2,
    val leadingContent: Function3<Any?, Any?, Any?, Any?>?,
    val trailingContent: Function3<Any?, Any?, Any?, Any?>?,
    val changedFlags: Int,
    val changedFlags1: Int,
    val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    // Runs the screen again with the arguments it was first called with.
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is forced on in the first flag word before W0.b_2.C converts it. For example, 4
        // becomes 5 before conversion. The second word goes through C as stored, and defaultFlags
        // is passed on unchanged.
        val updatedFlags = W0.b_2.C(changedFlags or 1)
        val updatedFlags1 = W0.b_2.C(changedFlags1)
        val headline = headlineContent
        val defaultFlags = this.defaultFlags
        SearchableListScreen.render(items, title, containerColor, contentColor, onBack, onItemClick, modifier, onQueryChange, headline,
                leadingContent, trailingContent, composer, updatedFlags, updatedFlags1, defaultFlags)
    }
}
