/*
 * Fills a lazy list scope. It chooses between the full item list and the list held in filtered,
 * then registers list.size rows through scope.p. ProxyListItems in selector 0 is passed for each
 * index, and a LazyItemContent draws each row from that same chosen list.
 */
package app.ui.picker

import W0.a0_2
import W0.getValue
import w0.p

class ProxyListContent(
    val items: List<*>,
    val query: a0_2,
    val filtered: a0_2,
    val containerColor: Long,
    val contentColor: Long,
    val onItemClick: Function1<Any?, Any?>,
    val onDismiss: Function0<Any?>,
    val headlineContent: e1.e_2,
    val leadingContent: Function3<Any?, Any?, Any?, Any?>?,
    val trailingContent: Function3<Any?, Any?, Any?, Any?>?,
) : Function1<w0.i, Unit> {
    override fun invoke(scope: w0.i) {
        // An empty query shows every item, otherwise the filtered list
        val list = if ((query.getValue() as String).length == 0) items else filtered.getValue() as List<*>
        val size = list.size
        val contentType = ProxyListItems(list, 0)
        val headline = this.headlineContent
        val containerColor = this.containerColor
        val contentColor = this.contentColor
        val onItemClick = this.onItemClick
        val onDismiss = this.onDismiss
        val leading = this.leadingContent
        val trailing = this.trailingContent
        // onDismiss goes into every row's click action next to onItemClick.
        val itemContent = LazyItemContent(list, containerColor, contentColor, onItemClick, onDismiss, headline, leading, trailing)
        scope.p(size, null, contentType, e1.e_2(-632812321, itemContent, true))
    }
}
