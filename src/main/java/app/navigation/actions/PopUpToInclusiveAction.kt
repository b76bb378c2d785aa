/*
 * Sets inclusive so that popUpTo also removes the target destination from the back stack.
 */
package app.navigation.actions

import androidx.navigation.PopUpToBuilder

object PopUpToInclusiveAction : Function1<PopUpToBuilder, Unit> {
    override fun invoke(notificationAction: PopUpToBuilder) {
        notificationAction.inclusive = true
    }
}
