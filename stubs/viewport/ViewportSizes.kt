// Stands in for Compose's LazyListLayoutInfo.singleAxisViewportSize.
package viewport

import lazylist.ListLayoutInfo

object ViewportSizes {
    @JvmStatic
    fun mainAxisSize(info: ListLayoutInfo): Int = info.viewportEndOffset - info.viewportStartOffset
}
