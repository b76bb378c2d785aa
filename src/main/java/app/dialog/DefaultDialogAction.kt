/*
 * Provides do-nothing actions: every branch of invoke ignores the index. The four shared companion
 * instances serve as DialogHelper's default callbacks.
 */
package app.dialog

class DefaultDialogAction(
    private val index: Int
) : () -> Unit {

    override fun invoke() {

        when (index) {

            0 -> Unit   // NOOP_ZERO

            1 -> Unit   // NOOP_ONE

            2 -> Unit   // NOOP_TWO

            else -> Unit // NOOP_THREE
        }

    }

    companion object {

        val NOOP_ZERO     = DefaultDialogAction(0)
        val NOOP_ONE      = DefaultDialogAction(1)
        val NOOP_TWO      = DefaultDialogAction(2)
        val NOOP_THREE    = DefaultDialogAction(3)

    }

}
