package app.main.navigation

import W0.s_2
import edit.EditTextUtils
import welcome.WelcomeScreen

/**
 * Navigation destination content shared by two routes; [kind] selects the screen that is shown.
 */
class ComposableLambdaAdapter(
    private val kind: Int,
) : (l0.g_2, q3.m_2, s_2, Int) -> Unit {
    override fun invoke(navScope: l0.g_2, backStackEntry: q3.m_2, composer: s_2, flags: Int) {
        when (kind) {
            0 -> WelcomeScreen(null, null, composer, 0)
            else -> EditTextUtils.Screen(null, null, null, composer, 0)
        }
    }

    companion object {
        val navScope = ComposableLambdaAdapter(kind = 0)
        val actions = ComposableLambdaAdapter(kind = 1)
    }
}
