// Renamed Compose ui node names: LayoutNodeHost stands for Compose's layout node (ComposeUiNode/LayoutNode are
// internal to Compose, so the name is their public LayoutInfo; applyDensity calls the node's setDensity), DrawContentScope is ContentDrawScope, TraversalResult is TraversableNode's
// TraverseDescendantsAction and NodeTraversal.traverseDescendants is TraversableNode.traverseDescendants.
package ui

import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.traverseDescendants
import androidx.compose.ui.unit.Density

typealias LayoutNodeHost = LayoutInfo

fun LayoutInfo.applyDensity(density: Density) {
    javaClass.getMethod("setDensity", Density::class.java).invoke(this, density)
}

typealias DrawContentScope = androidx.compose.ui.graphics.drawscope.ContentDrawScope

typealias TraversalResult = TraversableNode.Companion.TraverseDescendantsAction

object NodeTraversal {
    fun traverseDescendants(node: Any?, block: (Any?) -> Any?) {
        (node as TraversableNode).traverseDescendants { block(it) as TraversableNode.Companion.TraverseDescendantsAction }
    }
}
