/*
 * Provides two shared one-argument functions: unitConsumer drops its argument and returns Unit,
 * while toStringMapper returns p1.toString().
 */
package app.ui.widgets

class StringLambda private constructor(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> Unit
            else -> p1.toString()
        }
    }
    companion object {
        @JvmField val unitConsumer = StringLambda(0)
        @JvmField val toStringMapper = StringLambda(1)
    }
}
