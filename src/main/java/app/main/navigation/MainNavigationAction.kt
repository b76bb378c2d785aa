package app.main.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder as C_2
import androidx.navigation.navOptions
import app.navigation.actions.NavigateAction as NavOptionsConfig
import q3.l

/**
 * Navigation callback: kind 0 opens the "you" route, kind 1 creates a [C_2], other kinds call [NavController.l].
 */
class MainNavigationAction(private val navigator: NavController, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            // Kind 0 opens the "you" route using options built by NavOptionsConfig kind 0.
            @Suppress("UNCHECKED_CAST")
            navigator.navigate("you", navOptions(NavOptionsConfig(navigator, 0) as C_2.() -> Unit))
            Unit
        }
        // Kind 1 returns a new builder instead of Unit, which is why the return type is Any.
        1 -> C_2()
        else -> {
            navigator.l()
            Unit
        }
    }
}
