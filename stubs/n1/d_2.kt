// Stands in for compose-ui's CacheDrawScope under a shrunk name: a its draw parameters (d() packed size,
// layoutDirection), a(block) sets the draw-behind block and gives the draw result.
package n1

class DrawParams(private val size: Long, @JvmField val layoutDirection: androidx.compose.ui.unit.LayoutDirection) {
    fun d(): Long = size
}

class d_2(@JvmField val a: DrawParams) {
    @JvmField
    var drawBlock: Any? = null

    /**
     * Returns the block, not Compose's DrawResult.
     */
    fun a(block: Any?): Any? {
        drawBlock = block
        return block
    }
}
