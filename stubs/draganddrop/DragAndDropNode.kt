// Renamed Compose names: draganddrop.DragAndDropNode stands for androidx.compose.ui.draganddrop.DragAndDropNode,
// which Compose keeps internal, so the name is its public interface DragAndDropModifierNode; element is its
// Modifier.Node, childNode / dropTarget the node's (private) lastChildDragAndDropModifierNode and
// thisDragAndDropTarget, reached through reflection.
package draganddrop

import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropModifierNode
import androidx.compose.ui.draganddrop.DragAndDropTarget

private fun DragAndDropModifierNode.field(name: String) =
    javaClass.getDeclaredField(name).apply { isAccessible = true }

val DragAndDropModifierNode.element: Modifier.Node
    get() = node

var DragAndDropModifierNode.childNode: DragAndDropModifierNode?
    get() = field("lastChildDragAndDropModifierNode").get(this) as DragAndDropModifierNode?
    set(value) = field("lastChildDragAndDropModifierNode").set(this, value)

var DragAndDropModifierNode.dropTarget: DragAndDropTarget?
    get() = field("thisDragAndDropTarget").get(this) as DragAndDropTarget?
    set(value) = field("thisDragAndDropTarget").set(this, value)
