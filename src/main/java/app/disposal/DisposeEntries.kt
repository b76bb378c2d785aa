@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.disposal

import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.snapshots.SnapshotStateList

/** AnimatedContent's end of one state's content: forgets the state and its measured size. */
class DisposeEntries(
    private val visible: SnapshotStateList<Any?>,
    private val state: Any?,
    private val scope: AnimatedContentTransitionScopeImpl<Any?>,
    private val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        visible.remove(state)
        scope.targetSizeMap.remove(state)
    }
}
