/*
 * Renders the main app destinations. The kind value picks the screen and decides how the three
 * untyped captured values (model, state, navigation) are cast. Each branch runs its screen through
 * runComposable with the caller's composer. A capture whose type does not match its kind throws
 * ClassCastException when the destination is drawn, not when the object is built. Kinds 0 to 3
 * build screens from view models and navigators. Any other kind finds the back-stack entry
 * matching the current one and renders its saved content.
 */
package app.main.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.animation.AnimatedContentScope
import J1.C0_2
import Og.s0_2
import android.app.Activity
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.modern.profile.YouScreen as ProfileScreen
import callbacks.MainViewModelNavAction
import com.renlaro.app.features.torvavan.TorvaVanViewModel
import com.renlaro.app.modern.main.ModernMainViewModel
import entrypoint.EntryScreen
import events.AppEventBus as AppState
import home.HomeScreen
import navcontent.EntryContent
import r3.b
import runtime.runComposable
import snapnav.TorvaVanNavigator
import snapscoreui.TorvaVanScreen

/**
 * Destination content for the main screens; [kind] selects the screen and how the captured values are used.
 */
@Suppress("UNCHECKED_CAST")
class MainScreenContent(
    private val model: Any?,
    private val state: Any?,
    private val navigation: Any?,
    private val kind: Int,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    /**
     * Stores the view model as model and the activity as state, which is the layout the kind 2
     * branch casts back.
     */
    constructor(activity: Activity, model: ModernMainViewModel, navController: NavController) : this(model, activity, navController, 2)

    override fun invoke(navScope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // Kind 0 hands the home screen a MainNavigationAction of kind 0, which navigates
                // to the "you" route when invoked.
                val navigator = MainNavigationAction(navigation as NavController, 0)
                runComposable(composer) {
                    HomeScreen(
                        null,
                        null,
                        model as ModernMainViewModel,
                        state as AppState,
                        navigator,
                    )
                }
            }
            1 -> {
                // These bound references require navigation to be a MainNavigator. The cast
                // happens once here, and the later references reuse the smart-cast value.
                val editProfile = (navigation as MainNavigator)::navigateToEditProfile
                val completeProfile = navigation::navigateToCompleteProfile
                val changePassword = navigation::navigateToChangePassword
                val changeLanguage = navigation::navigateToChangeLanguage
                runComposable(composer) {
                    ProfileScreen(
                        model as ModernMainViewModel,
                        editProfile,
                        completeProfile,
                        changePassword,
                        changeLanguage,
                    )
                }
            }
            2 -> {
                runComposable(composer) {
                    // The activity held in state and the view model plus controller are wrapped
                    // into the two callbacks the entry screen receives.
                    EntryScreen(
                        null,
                        FinishActivityLambda(state as Activity, 0),
                        MainViewModelNavAction(5, model as ModernMainViewModel, navigation as NavController),
                    )
                }
            }
            3 -> {
                // The snap-and-score screen in the build takes its navigator (for back) and reads its state itself.
                runComposable(composer) {
                    TorvaVanScreen(Modifier, model as TorvaVanViewModel, navigation as TorvaVanNavigator)
                }
            }
            else -> {
                // In inspection mode the navigator's back stack is read directly instead of the visible entries.
                val entries = if (runComposable(composer) { C0_2.a.current }) {
                    ((model as r3.i).b().backStack as s0_2<*>).value as List<NavBackStackEntry>
                } else {
                    (navigation as State<*>).value as List<NavBackStackEntry>
                }
                // If several entries are equal to the current one, the last is used. If none
                // matches, nothing is drawn for this destination.
                val entry = entries.lastOrNull { backStackEntry == it }
                if (entry != null) {
                    // The content lambda is passed through a call that takes the composer and a
                    // constant integer. The result is then rendered together with the entry and
                    // the SaveableStateHolder captured in state.
                    val content = e1.f_2.b(composer, -1425390790, EntryContent(16, entry, navScope))
                    runComposable(composer) { io.sentry.config.a_2.b(entry, state as SaveableStateHolder, content as @androidx.compose.runtime.Composable () -> Unit) }
                }
            }
        }
    }
}
