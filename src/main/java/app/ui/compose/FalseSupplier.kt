/*
 * Returns W0.b_2.u(false) when invoked; kind 0 and every other kind make the same call.
 */
package app.ui.compose

class FalseSupplier(
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return W0.b_2.u(false)
            else -> return W0.b_2.u(false)
        }
    }

    companion object {
        val FALSE_SUPPLIER = FalseSupplier(0)
        val FALSE_SUPPLIER_ALT = FalseSupplier(1)
    }
}
