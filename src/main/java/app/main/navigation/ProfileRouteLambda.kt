/*
 * Draws the two profile destinations of the main graph, chosen by which constructor built the
 * object. The order (navigator, viewModel) gives kind 0, which shows ProfileRoute; the order
 * (viewModel, navigator) gives kind 1, which shows EditProfileRoute. Both screens get a
 * ViewModelNavAction built from the same pair.
 */
package app.main.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope as NavScope
import runtime.runComposable
import com.renlaro.app.modern.main.ModernMainViewModel
import profile.ProfileRoute
import screens.EditProfileRoute
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

internal class ProfileRouteLambda : Lambda<Unit>, Function4<Any?, Any?, Any?, Any?, Unit> {
    private val kind: Int
    private val navigator: MainNavigator
    private val viewModel: ModernMainViewModel

    /**
     * The two parameter types differ, so argument order alone picks the constructor. MainNavGraph
     * uses this one for the editProfile route.
     */
    constructor(navigator: MainNavigator, viewModel: ModernMainViewModel) : super(4) {
        kind = 0
        this.navigator = navigator
        this.viewModel = viewModel
    }

    constructor(viewModel: ModernMainViewModel, navigator: MainNavigator) : super(4) {
        kind = 1
        this.viewModel = viewModel
        this.navigator = navigator
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            0 -> {
                val navScope = p1 as NavScope
                val backStackEntry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val changed = p4 as Int
                runComposable(composer) {
                    // Besides the view model action, ProfileRoute gets back and
                    // navigateToCompleteProfile as method references bound to this navigator.
                    ProfileRoute(
                        null,
                        ViewModelNavAction(viewModel, navigator, 0),
                        navigator::back,
                        navigator::navigateToCompleteProfile,
                    )
                }
            }
            else -> {
                val navScope = p1 as NavScope
                val backStackEntry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val changed = p4 as Int
                runComposable(composer) {
                    // EditProfileRoute gets only the view model action, built with kind 1.
                    EditProfileRoute(
                        null,
                        ViewModelNavAction(viewModel, navigator, 1),
                    )
                }
            }
        }
    }
}
