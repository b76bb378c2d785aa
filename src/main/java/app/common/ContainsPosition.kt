/*
 * Hit-tests a drag-and-drop node against a point in root coordinates by comparing the point with
 * the node's root position and size. The file-level suppressions let it reach the node's internal
 * layout node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.common

import androidx.compose.ui.draganddrop.DragAndDropNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.requireLayoutNode

/** Whether [position] (in root coordinates) falls inside the node's laid-out bounds. */
fun containsPosition(node: DragAndDropNode, position: Offset): Boolean {
    // A detached node or layout has no valid position, so it never counts as a hit.
    if (!node.node.isAttached) return false
    val coordinates = node.requireLayoutNode().coordinates
    if (!coordinates.isAttached) return false
    val topLeft = coordinates.positionInRoot()
    val size = coordinates.size
    // The edges are inclusive: a node at x 10 with width 20 contains both x 10 and x 30.
    return position.x >= topLeft.x && position.x <= topLeft.x + size.width &&
        position.y >= topLeft.y && position.y <= topLeft.y + size.height
}
