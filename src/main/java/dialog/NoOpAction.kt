package dialog

/**
 * Empty callback used as a default listener; the three instances differ only in id.
 */
class NoOpAction(private val id: Int) : () -> Unit {
    override operator fun invoke() {}

    companion object {
        val EMPTY = NoOpAction(0)
        val EMPTY_ALT = NoOpAction(1)
        val EMPTY_THIRD = NoOpAction(2)
    }
}
