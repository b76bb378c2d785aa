// Adapter: checks.Require is androidx.core's Preconditions (checkState with its message first, checkArgument).
package checks

object Require {
    @JvmStatic
    fun checkState(message: String?, condition: Boolean) {
        androidx.core.util.Preconditions.checkState(condition, message)
    }

    @JvmStatic
    fun checkArgument(condition: Boolean) {
        androidx.core.util.Preconditions.checkArgument(condition)
    }
}
