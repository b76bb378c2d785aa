/*
 * Builds navigation options and filters destinations. Type 0 configures a NavOptionsBuilder to pop
 * back to the graph's start destination, including that destination itself. It also enables
 * single-top launch and state restoring. Every other type returns true when the destination's id
 * is not in navController.pendingStates.
 */
package app.navigation.actions

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import navigation.pendingStates

class NavigateAction(
    val navController: NavController,
    val type: Int,
) : Function1<Any, Any?> {
    override fun invoke(notificationAction: Any): Any {
        when (type) {
            0 -> {
                val navigatorArgs = notificationAction as NavOptionsBuilder
                val startDestinationId =
                    navController.graph.findStartDestination().id
                // Makes the pop inclusive, so the start destination itself is also removed before
                // the navigation adds the new entry.
                val popUpToAction = PopUpToInclusiveAction
                navigatorArgs.popUpTo(startDestinationId, popUpToAction)
                navigatorArgs.launchSingleTop = true
                navigatorArgs.restoreState = true
                return Unit
            }

            // Types 1 and above run the same check and return a Boolean instead of Unit.
            1 -> return (notificationAction as NavDestination)
                .id !in navController.pendingStates
            else -> return (notificationAction as NavDestination)
                .id !in navController.pendingStates
        }
    }
}
