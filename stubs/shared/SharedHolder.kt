// Stand-in for the shrunk two-role holder: kind 12 wraps a SortedNodeSet (Compose's DepthSortedSet wrapper), other
// kinds wrap the object given (e.g. the RecyclerView behind a ChildHelper callback) in `value`.
package shared

import uinodes.SortedNodeSet
import uinodes.UiNode

class SharedHolder(@JvmField val kind: Int, @JvmField var value: Any?) {
    constructor(kind: Int) : this(kind, if (kind == 12) SortedNodeSet() else null)

    fun add(node: UiNode) {
        (value as SortedNodeSet).add(node)
    }
}
