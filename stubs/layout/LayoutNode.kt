// Stand-in for the layout nodes app/scroll/NodeVisitor picks from (Compose's LayoutNode is internal in compose-ui):
// a node is a candidate of the search, and a preferred one ends it.
package layout

open class LayoutNode(@JvmField val isCandidate: Boolean, @JvmField val isPreferred: Boolean)
