/*
 * Checks whether the holder's identifier equals that of the inner value its delegate tracks. Kinds
 * 0 and 1 return false for a null holder instead of reaching the non-null assertion.
 */
package app.input

class DeferredCheck(val holder: ValueBinding?, val kind: Int) : () -> Boolean {

    override fun invoke(): Boolean {
        when (kind) {
            // Kinds 0 and 1 defer to a kind-2 check on the same holder
            0 -> {
                return holder?.let { DeferredCheck(it, 2).invoke() } ?: false
            }

            1 -> {
                return holder?.let { DeferredCheck(it, 2).invoke() } ?: false
            }

            else -> {
                val tracked = holder!!.delegate.value
                return holder.identifier == tracked?.inner?.identifier
            }
        }

    }
}
