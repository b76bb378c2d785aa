/*
 * Caches drawing for a layout node: the first draw clears the holder, runs the build callback
 * while reads are observed, and stores the result it produces. Later draws replay the stored
 * content until one of the change callbacks calls reset().
 */
package app.callbacks

import androidx.compose.ui.Modifier
import draw.DrawResult
import nodes.ContentDrawScope
import nodes.DrawModifierNode
import nodes.NodeCoordinator2
import nodes.PointerInputModifier
import units.Density
import units.LayoutDirection
import util.Utils

/**
 * Draw node that builds its draw result on first draw and keeps it until one of the
 * invalidation callbacks resets it.
 */
class CachedDrawNode(val drawHolder: DrawHolder, var onBuildDrawCache: (DrawHolder) -> Unit) : Modifier.Node(), PointerInputModifier, RadioCheckListener, DrawModifierNode {
    /**
     * True once a draw result has been built; reset() clears it so the next draw rebuilds.
     */
    var drawn: Boolean = false

    override val density: Density
        get() {
            return NodeCoordinator2.requireLayoutNode(this).density
        }

    override val layoutDirection: LayoutDirection
        get() {
            return NodeCoordinator2.requireLayoutNode(this).layoutDirection
        }

    override fun ContentDrawScope.draw() {
        if (!drawn) {
            // Cleared first so a stale result cannot pass the check below when the builder sets
            // none.
            drawHolder.drawResult = null
            // Runs onBuildDrawCache through SwitchLambda kind 0 while recording reads, so a later
            // change to them reaches onObservedReadsChanged.
            NodeCoordinator2.observeReads(this@CachedDrawNode, SwitchLambda(0, this@CachedDrawNode, drawHolder))
            if (drawHolder.drawResult == null) {
                throw com.google.android.recaptcha.internal.a_2.d("DrawResult not defined, did you forget to call onDraw?")
            }
            drawn = true
        }
        val currentResult: DrawResult? = drawHolder.drawResult
        (currentResult!!.content as (ContentDrawScope) -> Any?).invoke(this)
    }

    override fun size(): Long = Utils.toSize(NodeCoordinator2.requireCoordinator(this, 128).measuredSize)

    override fun onObservedReadsChanged() {
        reset()
    }

    override fun onMeasureResultChanged() {
        reset()
    }

    override fun onDensityChange() {
        reset()
    }

    override fun onLayoutDirectionChange() {
        reset()
    }

    override fun onReset() {
        reset()
    }

    override fun onAttach() {
    }

    /**
     * Drops the cached result and requests a redraw, so the next draw() rebuilds the cache.
     */
    fun reset() {
        drawn = false
        drawHolder.drawResult = null
        NodeCoordinator2.invalidateDraw(this)
    }

    init {
        // Links the holder back to this node at construction.
        drawHolder.node = this
    }
}
