// Adapter: app.checks.Assertions is androidx core's Preconditions; checkArgument hands on to it.
package app.checks

import androidx.core.util.Preconditions

object Assertions {
    @JvmStatic
    fun checkArgument(expression: Boolean) {
        Preconditions.checkArgument(expression)
    }
}
