/*
 * Routes fling events to nested scroll nodes. preFling asks the attached primary child, found
 * through NodeCoordinator2, and falls back to secondaryChild. postFling asks only the primary
 * child. Each wraps the answer's packedValue in a FlingVelocity, which is 0 when no child answers.
 */
package app.scroll

import app.kotlin.coroutines.CoroutineScope
import node.NodeCoordinator2
import velocity.FlingVelocity

class NestedScrollDispatcher {
    /**
     * The default reads scope at call time, so a scope assigned later is still seen unless this
     * provider is replaced.
     */
    var scopeProvider: () -> CoroutineScope? = { scope }
    var primaryChild: NestedScrollNode? = null
    var secondaryChild: NestedScrollNode? = null
    var scope: CoroutineScope? = null

    suspend fun preFling(left: Long, right: Long): FlingVelocity {
        val primaryChildNode = primaryChild?.takeUnless { !it.isAttached }?.let { NodeCoordinator2.findNode(it) as NestedScrollNode? }
        val result = if (primaryChildNode != null) {
            primaryChild?.takeUnless { !it.isAttached }
                ?.let { NodeCoordinator2.findNode(it) as NestedScrollNode? }
                ?.preFling(left, right)
        } else {
            secondaryChild?.preFling(left, right)
        }
        return FlingVelocity(result?.packedValue ?: 0L)
    }

    suspend fun postFling(velocity: Long): FlingVelocity {
        val result =  primaryChild?.takeUnless { !it.isAttached }
            ?.let { NodeCoordinator2.findNode(it) as NestedScrollNode? }
            ?.postFling(velocity)
        return FlingVelocity(result?.packedValue ?: 0L)
    }

    /**
     * Throws IllegalStateException with the message below when the provider yields null.
     */
    fun requireScope(): CoroutineScope = checkNotNull(scopeProvider()) {
        "in order to access nested coroutine scope you need to attach dispatcher " +
                "to the `Modifier.nestedScroll` first."
    }
}
