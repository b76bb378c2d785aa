/*
 * Supplies a one-argument callback that marks a navigation argument as integer typed, with the
 * shared INSTANCE built with arity 1 to match its single parameter.
 */
package app.main.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import kotlin.jvm.internal.Lambda

/**
 * Sets the type of a navigation argument.
 */
class SetNavArgTypeLambda(arity: Int) : Lambda<Unit>(arity), (NavArgumentBuilder) -> Unit {

    override fun invoke(navArg: NavArgumentBuilder) {
        navArg.type = NavType.IntType
    }

    companion object {
        @JvmField
        val INSTANCE = SetNavArgTypeLambda(1)
    }
}
