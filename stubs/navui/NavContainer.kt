// Adapter: navui.NavContainer, a navigation Navigator whose (protected) NavigatorState state() hands out.
package navui

import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState

abstract class NavContainer : Navigator<NavDestination>() {
    fun state(): NavigatorState = state
}
