// Stands in for Compose's graphics-layer draw node (internal): the path clip it applies around drawContent.
package layers

import android.graphics.Path
import drawscope.DrawScopeHolder

open class TrackingNode(
    @JvmField var clipPath: Path?,
    @JvmField var clip: Boolean,
    @JvmField var usePathClip: Boolean,
    private val content: (DrawScopeHolder) -> Unit,
) {
    /**
     * Draws content without applying clipPath.
     */
    fun drawContent(scope: DrawScopeHolder) = content(scope)
}
