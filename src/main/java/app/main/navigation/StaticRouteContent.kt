package app.main.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope
import androidx.activity.ComponentActivity
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import com.renlaro.app.features.ela.ElaViewModel
import com.renlaro.app.modern.wallet.WalletViewModel
import com.renlaro.app.viewmodel.TransactionViewModel
import runtime.runComposable
import screens.ElaScreen
import walletscreen.WalletContent

/**
 * Navigation destination content shared by two routes; [kind] selects the screen that is shown: 0 the ela tab, 1 the
 * wallet tab. (The first commit calls WelcomeScreen(null, null) and EditTextUtils.Screen(null, null, null) here, screens
 * not in the build yet; each line below hooks the Compose screen of that tab that is.)
 */
class StaticRouteContent(
    private val kind: Int,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(navScope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, flags: Int) {
        runComposable(composer) {
            val models = ViewModelProvider(LocalContext.current as ComponentActivity)
            when (kind) {
                0 -> ElaScreen(Modifier, models[ElaViewModel::class.java], {})
                else -> WalletContent(Modifier, models[WalletViewModel::class.java], models[TransactionViewModel::class.java])
            }
        }
    }

    companion object {
        val ela = StaticRouteContent(kind = 0)
        val wallet = StaticRouteContent(kind = 1)
    }
}
