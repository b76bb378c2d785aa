package app.markdown.highlight

import org.commonmark.node.CustomNode
import org.commonmark.node.Node

// The highlighted text (==text==) node; b adds a child.
class RadioCheckListener : CustomNode() {
    fun b(child: Node) = appendChild(child)
}
