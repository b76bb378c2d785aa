/*
 * Implements one Function1 whose meaning depends on selector. With 0, the argument is an index
 * into items. With 1, the list is written under the key "proxies" into a T_2 scope. Any other
 * value registers list-sized rows in a lazy scope using ListContentType and ListItemContent.
 */
package app.ui.picker

import app.ui.compose.ListContentTypeLambda as ListContentType
import app.ui.compose.ListItemLambda as ListItemContent
import io.sentry.T_2
import io.sentry.o
import w0.p

class ProxyListItems(val items: List<*>, val selector: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (selector) {
            // Content type of the item at the given index
            0 -> {
                val index = (arg as Number).toInt()
                // The lookup only validates the index, so an index past the end throws; null is
                // returned for every valid index.
                this.items[index]
                return null
            }
            1 -> {
                val scope = arg as T_2
                val list = this.items
                // An empty list writes nothing to the scope.
                if (!list.isEmpty()) {
                    scope.o(og.m_2.m0(list, null, null, null, io.sentry.okhttp.c_2.c, 31), "proxies")
                }
                return Unit
            }
            else -> {
                val scope = arg as w0.i
                val list = this.items
                val size = list.size
                val contentType = ListContentType(list, 3)
                val itemContent = ListItemContent(list, 2)
                scope.p(size, null, contentType, e1.e_2(802480018, itemContent, true))
                return Unit
            }
        }
    }
}
