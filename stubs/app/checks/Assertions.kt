// Stands in for androidx.core.util.Preconditions.checkState(message, expression) under its renamed form.
package app.checks

object Assertions {
    @JvmStatic
    fun checkState(message: String, expression: Boolean) {
        check(expression) { message }
    }
}
