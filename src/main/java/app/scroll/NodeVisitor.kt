/*
 * Serves as a one-argument callback for tree walks. It picks a rule by kind and writes the chosen
 * node or block into the shared result reference, which the caller reads once the walk ends.
 */
package app.scroll

import androidx.compose.ui.Modifier
import layout.LayoutNode
import node.DragAndDropEvent
import node.TraversalResult
import semantics.StateSetterLambda
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class NodeVisitor(
    @JvmField val result: Ref.ObjectRef<Any?>,
    @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Returns false once an attached node is stored and true for a detached one, so a walk
            // that stops on false keeps the first attached node.
            0 -> {
                val node = p1 as DragAndDropEvent
                if ((node as Modifier.Node).node.isAttached) {
                    result.element = node
                    false
                } else {
                    true
                }
            }
            1 -> {
                val node = p1 as LayoutNode
                val current = result.element
                // The first candidate is kept until a preferred candidate replaces it: for
                // candidate A, preferred candidate B and candidate C, the result is B.
                if (current == null && node.isCandidate) {
                    result.element = node
                } else if (current != null && node.isPreferred && node.isCandidate) {
                    result.element = node
                }
                true
            }
            2 -> {
                val node = p1 as LayoutNode
                if (node.isCandidate) {
                    result.element = node
                    // Every candidate overwrites the result, so it ends as the last candidate
                    // visited, and preferred ones also skip their subtree.
                    if (node.isPreferred) {
                        TraversalResult.SkipSubtreeAndContinueTraversal
                    } else {
                        TraversalResult.ContinueTraversal
                    }
                } else {
                    TraversalResult.ContinueTraversal
                }
            }
            3 -> {
                val node = p1 as LayoutNode
                // Only preferred candidates count, so the last one visited wins, and the result is
                // left untouched if none match.
                if (node.isPreferred && node.isCandidate) {
                    result.element = node
                }
                true
            }
            else -> {
                val block = p1 as StateSetterLambda
                result.element = block
                true
            }
        }
    }
}
