/*
 * Supplies destination content for two back-only screens: kind 0 renders the profile back screen
 * and any other kind renders the settings back screen. Each screen gets a
 * DelegatingNavigationAction bound to the navigator, so the screen's single action ends in
 * MainNavigator.back.
 */
package app.main.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope
import runtime.runComposable
import profile.ProfileBackScreen
import settings.SettingsBackScreen

/**
 * Destination content for screens whose only navigation is going back through [navigator].
 */
class BackNavigationContent(
    private val navigator: MainNavigator,
    private val kind: Int,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(navScope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, flags: Int) {
        // Only kind chooses the screen. The animated scope, back-stack entry and flags are not
        // read.
        when (kind) {
            0 -> runComposable(composer) {
                // The action's last argument is 0 here and 3 in the other branch.
                // DelegatingNavigationAction sends both values to MainNavigator.back.
                ProfileBackScreen(
                    null,
                    DelegatingNavigationAction(0, navigator, MainNavigator::class.java, "back", "back()Z", 8, 0),
                )
            }
            else -> runComposable(composer) {
                SettingsBackScreen(
                    null,
                    DelegatingNavigationAction(0, navigator, MainNavigator::class.java, "back", "back()Z", 8, 3),
                )
            }
        }
    }
}
