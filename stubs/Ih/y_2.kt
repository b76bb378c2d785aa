// Adapter: Ih.y_2 is commonmark's Text node under its shrunk name; a node's e is getNext(), d(node) is insertAfter.
package Ih

import org.commonmark.node.Node

typealias y_2 = org.commonmark.node.Text

val Node.e: Node? get() = next

fun Node.d(sibling: Node) = insertAfter(sibling)
