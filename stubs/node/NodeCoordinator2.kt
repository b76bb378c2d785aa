// Stand-in for Compose's node-chain lookup of the nearest nested-scroll ancestor (internal in compose-ui), so
// app/scroll/NestedScrollDispatcher compiles: findNode gives the parent of an attached nested-scroll node.
package node

import app.scroll.NestedScrollNode

object NodeCoordinator2 {
    @JvmStatic
    fun findNode(node: NestedScrollNode): Any? = node.parent?.takeIf { it.isAttached }
}
