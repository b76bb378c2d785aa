/*
 * When invoked with no arguments, calls `listener` with the opposite of `condition`; every `$id`
 * branch passes the same negated value, so a stored true always delivers false.
 */
package app.compose

class NegatedInvoker(
    val listener: (Boolean) -> Unit,
    val condition: Boolean,
    val `$id`: Int,
) : () -> Unit {
    override fun invoke() {
        val state = condition.not()
        listener.invoke(
            when (`$id`) {
                0 -> {
                    state
                }
                1 -> {
                    state
                }
                else -> {
                    state
                }
            },
        )
    }
}
