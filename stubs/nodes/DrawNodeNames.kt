// Adapters and stand-ins for the Compose draw-node names app/callbacks/CachedDrawNode uses: ContentDrawScope and
// DrawModifierNode are Compose's own; PointerInputModifier stands in for the cache-draw node's build parameters
// (Compose's BuildDrawCacheParams with its size packed as a Long, and the density/layout-direction callbacks that
// compose-ui 1.7 keeps internal); NodeCoordinator2 hands on to the node helpers of compose-ui.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package nodes

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.NodeKind
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.node.requireCoordinator
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.node.requireLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

typealias ContentDrawScope = androidx.compose.ui.graphics.drawscope.ContentDrawScope

typealias DrawModifierNode = androidx.compose.ui.node.DrawModifierNode

interface PointerInputModifier {
    val density: Density
    val layoutDirection: LayoutDirection

    fun size(): Long

    fun onDensityChange()

    fun onLayoutDirectionChange()
}

class NodeDensity(@JvmField val density: Density, @JvmField val layoutDirection: LayoutDirection)

class MeasuredCoordinator(val measuredSize: IntSize)

object NodeCoordinator2 {
    @JvmStatic
    fun requireLayoutNode(node: DelegatableNode): NodeDensity =
        NodeDensity(node.requireDensity(), node.requireLayoutDirection())

    @JvmStatic
    fun <T> observeReads(node: T, block: () -> Any?) where T : Modifier.Node, T : ObserverModifierNode {
        node.observeReads { block() }
    }

    @JvmStatic
    fun requireCoordinator(node: DelegatableNode, kind: Int): MeasuredCoordinator =
        MeasuredCoordinator((node.requireCoordinator(NodeKind<Any>(kind)) as LayoutCoordinates).size)

    @JvmStatic
    fun invalidateDraw(node: androidx.compose.ui.node.DrawModifierNode) {
        node.invalidateDraw()
    }
}
