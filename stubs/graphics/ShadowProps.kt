// Stand-ins for Compose's graphics-layer modifier elements (GraphicsLayerElement and ShadowGraphicsLayerElement
// are internal in compose-ui): the values they apply to a ShadowScope.
package graphics

import androidx.compose.ui.graphics.Shape

class ShadowProps(
    @JvmField val scaleX: Float, @JvmField val scaleY: Float, @JvmField val alpha: Float,
    @JvmField val translationX: Float, @JvmField val translationY: Float, @JvmField val shadowElevation: Float,
    @JvmField val rotationX: Float, @JvmField val rotationY: Float, @JvmField val rotationZ: Float,
    @JvmField val cameraDistance: Float, @JvmField val transformOrigin: Long, @JvmField val shape: Shape,
    @JvmField val clip: Boolean, @JvmField val ambientShadowColor: Long, @JvmField val spotShadowColor: Long,
    @JvmField val compositingStrategy: Int, @JvmField val blendMode: Int, @JvmField val renderEffect: Any?,
)

/** elevation a, shape b, clip c, ambient colour d, spot colour e. */
class ShadowGraphicsLayerElement(
    @JvmField val a: Float, @JvmField val b: Shape, @JvmField val c: Boolean, @JvmField val d: Long, @JvmField val e: Long,
)

object AlignmentDefaults {
    @JvmStatic
    fun sameCompositingStrategy(first: Int, second: Int): Boolean = first == second

    @JvmStatic
    fun sameBlendMode(first: Int, second: Int): Boolean = first == second
}
