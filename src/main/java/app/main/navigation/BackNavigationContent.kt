package app.main.navigation

import W0.s_2
import runtime.runComposable
import profile.ProfileBackScreen
import settings.SettingsBackScreen

/**
 * Destination content for screens whose only navigation is going back through [navigator].
 */
class BackNavigationContent(
    private val navigator: MainNavigator,
    private val kind: Int,
) : (l0.g_2, q3.m_2, s_2, Int) -> Unit {
    override fun invoke(navScope: l0.g_2, backStackEntry: q3.m_2, composer: s_2, flags: Int) {
        when (kind) {
            0 -> runComposable(composer) {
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
