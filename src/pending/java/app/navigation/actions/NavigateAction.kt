package app.navigation.actions

import navigation.NavController
import navigation.NavDestination
import navigation.NavDestinationFinder
import navigation.NavOptionsBuilder
import navigation.NavigatorArgs

class NavigateAction(
    val navController: NavController,
    val type: Int,
) : Function1<Any, Any?> {
    override fun invoke(notificationAction: Any): Any {
        when (type) {
            0 -> {
                val navigatorArgs = notificationAction as NavigatorArgs
                val startDestinationId =
                    NavDestinationFinder.findDestination(navController.currentDestination()).id
                val popUpToAction = PopUpToInclusiveAction
                navigatorArgs.destinationId = startDestinationId
                val popUpToBuilder = NavOptionsBuilder()
                popUpToAction.invoke(popUpToBuilder)
                navigatorArgs.popUpToInclusive = popUpToBuilder.inclusive
                navigatorArgs.isLaunchSingleTop = true
                navigatorArgs.isRestoreState = true
                return Unit
            }

            1 -> return (notificationAction as NavDestination)
                .id !in navController.pendingStates
            else -> return (notificationAction as NavDestination)
                .id !in navController.pendingStates
        }
    }
}
