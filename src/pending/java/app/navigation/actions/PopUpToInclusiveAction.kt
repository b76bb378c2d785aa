package app.navigation.actions

import navigation.NavOptionsBuilder

object PopUpToInclusiveAction : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(notificationAction: NavOptionsBuilder) {
        notificationAction.inclusive = true
    }
}
