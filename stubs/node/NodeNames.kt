// Adapters and stand-ins for Compose node-traversal names app/scroll/NodeVisitor uses: TraversalResult is
// TraversableNode's TraverseDescendantsAction; DragAndDropEvent marks the drag-and-drop target nodes it visits
// (Compose's DragAndDropNode is internal in compose-ui).
package node

typealias TraversalResult = androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction

interface DragAndDropEvent
