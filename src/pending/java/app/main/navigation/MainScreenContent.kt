package app.main.navigation

import J1.C0_2
import Og.s0_2
import W0.a0_2
import W0.s_2
import android.app.Activity
import appstate.AppState
import callbacks.MainViewModelNavAction
import com.renlaro.app.features.torvavan.TorvaVanViewModel
import com.renlaro.app.modern.main.ModernMainViewModel
import entrypoint.EntryScreen
import home.HomeScreen
import listeners.DelegateAction
import navcontent.EntryContent
import profile.ProfileScreen
import q3.B_2
import snapnav.TorvaVanNavigator
import torvavan.TorvaVanScreen
import snapstate.TorvaVanState

/**
 * Destination content for the main screens; [kind] selects the screen and how the captured values are used.
 */
class MainScreenContent(
    private val model: Any?,
    private val state: Any?,
    private val navigation: Any?,
    private val kind: Int,
) : (l0.g_2, q3.m_2, s_2, Int) -> Unit {
    constructor(activity: Activity, model: ModernMainViewModel, navController: B_2) : this(model, activity, navController, 2)

    override fun invoke(navScope: l0.g_2, backStackEntry: q3.m_2, composer: s_2, flags: Int) {
        when (kind) {
            0 -> {
                val navigator = MainNavigationAction(navigation as B_2, 0)
                HomeScreen(
                    null,
                    null,
                    model as ModernMainViewModel,
                    state as AppState,
                    navigator,
                    composer,
                    4608,
                )
            }
            1 -> {
                val editProfile = MultiActionLambda(
                    0, navigation as MainNavigator, MainNavigator::class.java,
                    "navigateToEditProfile", "navigateToEditProfile()V", 0, 0,
                )
                val completeProfile = MultiActionLambda(
                    0, navigation, MainNavigator::class.java,
                    "navigateToCompleteProfile", "navigateToCompleteProfile()V", 0, 1,
                )
                val changePassword = MultiActionLambda(
                    0, navigation, MainNavigator::class.java,
                    "navigateToChangePassword", "navigateToChangePassword()V", 0, 2,
                )
                val changeLanguage = MultiActionLambda(
                    0, navigation, MainNavigator::class.java,
                    "navigateToChangeLanguage", "navigateToChangeLanguage()V", 0, 3,
                )
                ProfileScreen(
                    null,
                    null,
                    model as ModernMainViewModel,
                    null,
                    state as AppState,
                    editProfile,
                    completeProfile,
                    changePassword,
                    changeLanguage,
                    composer,
                    33280,
                )
            }
            2 -> {
                EntryScreen(
                    null,
                    ActivityAction(state as Activity, 0),
                    MainViewModelNavAction(5, model as ModernMainViewModel, navigation as B_2),
                    composer,
                    0,
                )
            }
            3 -> {
                val onBack = DelegateAction(navigation as TorvaVanNavigator, 8)
                val torvaVanState = state as TorvaVanState
                TorvaVanScreen(
                    model as TorvaVanViewModel,
                    onBack,
                    torvaVanState,
                    composer,
                    8,
                )
            }
            else -> {
                // In inspection mode the navigator's back stack is read directly instead of the visible entries.
                val entries = if (composer.j(C0_2.a) as Boolean) {
                    ((model as r3.i).b().e.a as s0_2<*>).value as List<q3.m_2>
                } else {
                    (navigation as a0_2<*>).value as List<q3.m_2>
                }
                val entry = entries.lastOrNull { backStackEntry == it }
                if (entry != null) {
                    val content = e1.f_2.b(composer, -1425390790, EntryContent(16, entry, navScope))
                    io.sentry.config.a_2.b(entry, state as g1.f_2, content, composer, 456)
                }
            }
        }
    }
}
