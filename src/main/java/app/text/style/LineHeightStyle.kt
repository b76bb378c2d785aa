/*
 * Line height settings made of an alignment and a trim. Equality compares only these two fields.
 * hashCode and toString also include a fixed mode of 0, which every instance shares and which
 * therefore never separates two styles.
 */
package app.text.style

class LineHeightStyle(
    val alignment: LineHeightAlignment,
    val trim: LineHeightTrim
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LineHeightStyle) return false

        if (alignment != other.alignment) return false
        if (trim != other.trim) return false

        return true
    }

    /**
     * Combines alignment, trim and the constant with multiplier 31, so equal styles always hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = alignment.hashCode()
        result = 31 * result + trim.hashCode()
        // The mode is always 0.
        result = 31 * result + 0.hashCode()
        return result
    }

    override fun toString(): String {
        return "LineHeightStyle(" +
            "alignment=$alignment, " +
            "trim=${trim}," +
            "mode=Mode(value=0)" +
            ")"
    }

    companion object {
        /** Default line height style. */
        val Default = LineHeightStyle(
            alignment = LineHeightAlignment.Default,
            trim = LineHeightTrim(17)
        )
    }
}
