// Stand-ins for Compose's lazy-grid prefetch internals (LazyGridState's layout-info state, approach layout info and
// prefetch state are internal in compose-foundation), so app/measurement/TaggedHolder compiles: GridLayoutInfo gives
// a line's items as (index, constraints) pairs; GridScrollState holds the layout info and the prefetch state that
// schedules each item and returns its handle.
package grid

import prefetch.PrefetchCallback

class GridLayoutInfo(@JvmField val prefetchItems: (Int) -> Any?)

class LayoutInfoCell(private var value: GridLayoutInfo?) {
    fun getValue(): Any? = value

    fun setValue(info: GridLayoutInfo?) {
        value = info
    }
}

class PrefetchRequest(
    @JvmField val index: Int,
    @JvmField val constraints: Long,
    @JvmField val urgent: Boolean,
    @JvmField val onFinished: PrefetchCallback,
)

class PrefetchState {
    @JvmField
    val scheduled: MutableList<PrefetchRequest> = ArrayList()

    /**
     * Only records the request; unlike Compose, nothing is composed, measured or finished.
     */
    fun schedulePrefetch(index: Int, constraints: Long, urgent: Boolean, onFinished: PrefetchCallback): PrefetchRequest =
        PrefetchRequest(index, constraints, urgent, onFinished).also { scheduled.add(it) }
}

class GridScrollState(@JvmField val layoutInfoState: LayoutInfoCell) {
    @JvmField
    var useCachedLayoutInfo: Boolean = false

    @JvmField
    var cachedLayoutInfo: GridLayoutInfo? = null

    @JvmField
    val prefetchState = PrefetchState()
}
