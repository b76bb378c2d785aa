package app.text.style

/**
 * Geometric transformation to the text that changes the scale and the skewness of the text glyphs.
 *
 * @param scaleX The scale in X direction of the text.
 * @param skewX The skew factor in X direction of the text.
 */
class TextGeometricTransform(
    val scaleX: Float,
    val skewX: Float
) {
    /**
     * Value equality on both fields, so None equals any new TextGeometricTransform(1f, 0f).
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextGeometricTransform) return false

        if (scaleX != other.scaleX) return false
        if (skewX != other.skewX) return false

        return true
    }

    /**
     * The 31 multiplier makes (1f, 0f) and (0f, 1f) hash differently.
     */
    override fun hashCode(): Int {
        var result = scaleX.hashCode()
        result = 31 * result + skewX.hashCode()
        return result
    }

    override fun toString(): String =
        "TextGeometricTransform(scaleX=$scaleX, skewX=$skewX)"

    companion object {
        /** Default [TextGeometricTransform] where no geometric transformation is applied. */
        val None = TextGeometricTransform(1.0f, 0.0f)
    }
}
