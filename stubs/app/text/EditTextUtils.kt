// Adapter: app.text.EditTextUtils.rangeUntil is kotlin.ranges' until.
package app.text

object EditTextUtils {
    @JvmStatic
    fun rangeUntil(from: Int, to: Int): IntRange = from until to
}
