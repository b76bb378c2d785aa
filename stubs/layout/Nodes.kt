// Stands in for Compose UI's internal DepthSortedSet of LayoutNodes (ordered by depth, then identity).
package layout

import java.util.TreeSet

interface TreeNode {
    fun isAttached(): Boolean
    val depth: Int
}

class NodeDepthComparator : Comparator<TreeNode> {
    override fun compare(a: TreeNode, b: TreeNode): Int {
        val byDepth = a.depth.compareTo(b.depth)
        return if (byDepth != 0) byDepth else System.identityHashCode(a).compareTo(System.identityHashCode(b))
    }

    companion object {
        @JvmField
        val INSTANCE = NodeDepthComparator()
    }
}

class NodeSet(comparator: Comparator<TreeNode>) {
    private val set = TreeSet(comparator)

    /**
     * Adds without the isAttached check that Compose's DepthSortedSet.add makes, so unattached
     * nodes go in too.
     */
    fun add(node: TreeNode) {
        set.add(node)
    }

    fun remove(node: TreeNode): Boolean = set.remove(node)

    override fun toString(): String = set.toString()
}
