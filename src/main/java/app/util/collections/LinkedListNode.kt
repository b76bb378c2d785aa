package app.util.collections

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Node of a lock-free doubly linked list. A node whose next pointer is
 * [LinkedListSymbols.CLOSED] is the last one and has no successor.
 */
abstract class LinkedListNode(prev: Segment?) {
    @Volatile
    private var `_next$volatile`: Any? = null

    @Volatile
    private var `_prev$volatile`: Any? = prev

    /**
     * After this, remove() keeps the prev pointer null instead of relinking it.
     */
    fun clearPrev() {
        PREV_UPDATER.set(this, null)
    }

    fun next(): LinkedListNode? {
        val next = NEXT_UPDATER.get(this)
        if (next === LinkedListSymbols.CLOSED) {
            return null
        }
        return next as LinkedListNode?
    }

    /**
     * Unlinks this node by connecting its closest alive neighbours.
     * The last node is never removed.
     */
    fun remove() {
        if (next() == null) {
            return
        }
        while (true) {
            // Skip removed predecessors. Null means the head was reached or the pointer was
            // cleared.
            var prevNode = PREV_UPDATER.get(this) as LinkedListNode?
            while (prevNode != null && prevNode.isRemoved) {
                prevNode = PREV_UPDATER.get(prevNode) as LinkedListNode?
            }
            var nextNode = next()!!
            // Skip removed successors, but stop at the last node even if it is removed, since it
            // has nothing after it.
            while (nextNode.isRemoved) {
                nextNode = nextNode.next() ?: break
            }
            // A cleared prev pointer stays cleared
            while (true) {
                val current = PREV_UPDATER.get(nextNode)
                // Compare-and-set loop, so a prev pointer another thread cleared to null is never
                // overwritten.
                if (PREV_UPDATER.compareAndSet(nextNode, current, if (current == null) null else prevNode)) {
                    break
                }
            }
            if (prevNode != null) {
                // Plain set, so a concurrent change here is caught by the recheck below, which
                // repeats the unlink.
                NEXT_UPDATER.set(prevNode, nextNode)
            }
            // Retry if a neighbour was removed concurrently
            if (nextNode.isRemoved && nextNode.next() != null || prevNode != null && prevNode.isRemoved) {
                continue
            }
            return
        }
    }

    abstract val isRemoved: Boolean

    companion object {
        @JvmField
        val NEXT_UPDATER: AtomicReferenceFieldUpdater<LinkedListNode, Any> =
            AtomicReferenceFieldUpdater.newUpdater(LinkedListNode::class.java, Any::class.java, "_next\$volatile")

        @JvmField
        val PREV_UPDATER: AtomicReferenceFieldUpdater<LinkedListNode, Any> =
            AtomicReferenceFieldUpdater.newUpdater(LinkedListNode::class.java, Any::class.java, "_prev\$volatile")
    }
}
