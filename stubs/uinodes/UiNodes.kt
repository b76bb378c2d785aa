// Stand-ins for Compose UI's LayoutNode (UiNode), the relayout kinds (InvalidationKind) and DepthSortedSet
// (SortedNodeSet: nodes ordered by depth in the tree).
package uinodes

import java.util.TreeSet

interface UiNode {
    val lookaheadRoot: UiNode?
    val depth: Int
}

enum class InvalidationKind { Measure, Layout, LookaheadMeasure, LookaheadLayout }

class SortedNodeSet {
    private val nodes = TreeSet<UiNode>(
        compareBy<UiNode> { it.depth }.thenBy { System.identityHashCode(it) }
    )

    /**
     * This stub has no attached-node check. Compose's DepthSortedSet.add throws for an unattached
     * node.
     */
    fun add(node: UiNode) {
        nodes.add(node)
    }

    fun remove(node: UiNode): Boolean = nodes.remove(node)

    fun contains(node: UiNode): Boolean = nodes.contains(node)

    fun isEmpty(): Boolean = nodes.isEmpty()

    fun pop(): UiNode = nodes.pollFirst()!!
}
