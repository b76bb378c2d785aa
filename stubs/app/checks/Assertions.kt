// Adapter: app.checks.Assertions is androidx core's Preconditions (checkArgument, checkState(message, expression)).
package app.checks

import androidx.core.util.Preconditions

object Assertions {
    @JvmStatic
    fun checkArgument(expression: Boolean) {
        Preconditions.checkArgument(expression)
    }

    @JvmStatic
    fun checkState(message: String, expression: Boolean) {
        Preconditions.checkState(expression, message)
    }
}
