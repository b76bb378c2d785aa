// Stand-ins for kotlinx.coroutines' internal lock-free list pieces that app.util.collections.LinkedListNode
// (its ConcurrentLinkedListNode) names: the CLOSED marker of the last node and the Segment node type.
package app.util.collections

object LinkedListSymbols {
    @JvmField
    val CLOSED = Any()
}

abstract class Segment(prev: Segment?) : LinkedListNode(prev)
