package app.ui.accessibility

/** A semantics action (e.g. a click set on an accessibility node): runs [action] and reports it as handled. */
class SemanticsActionLambda(
    private val action: () -> Any?,
    private val kind: Int
) : () -> Boolean {

    override fun invoke(): Boolean {
        action.invoke()
        return true
    }
}
