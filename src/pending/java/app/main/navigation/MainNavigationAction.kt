package app.main.navigation

import options.NavOptionsConfig
import q3.B_2
import q3.C_2

/**
 * Navigation callback: kind 0 opens the "you" route, kind 1 creates a [C_2], other kinds call [B_2.l].
 */
class MainNavigationAction(private val navigator: B_2, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            B_2.k(navigator, "you", q3.f_2.g(NavOptionsConfig(navigator, 0)), 4)
            Unit
        }
        1 -> C_2()
        else -> {
            navigator.l()
            Unit
        }
    }
}
