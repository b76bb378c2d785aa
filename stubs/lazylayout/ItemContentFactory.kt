// Stands in for Compose's LazyLayoutItemContentFactory (content type per slot id) and a measured lazy item.
package lazylayout

import lazylist.ItemInfo

fun interface ItemContentFactory {
    fun getContentType(slotId: Any?): Any?
}

interface MeasuredItem : ItemInfo {
    fun isNonScrollable(): Boolean
}
