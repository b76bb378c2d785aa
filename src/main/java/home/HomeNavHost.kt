package home

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.main.navigation.MainNavGraph
import app.main.navigation.MainNavigator
import com.renlaro.app.modern.log.LogDetailViewModel
import com.renlaro.app.modern.main.ModernMainViewModel
import events.AppEventBus
import runtime.runComposable

/** The main navigation host over [navController] (the routes of MainNavGraph), starting on [startDestination]. */
@Suppress("UNCHECKED_CAST")
fun HomeScreen(
    navController: NavHostController?, modifier: Modifier?, startDestination: String?, viewModel: ModernMainViewModel?,
    eventBus: AppEventBus?, composer: Composer, changed: Int,
) = runComposable(composer) {
    val activity = LocalContext.current as ComponentActivity
    val controller = navController!!
    val navigator = remember(controller) { MainNavigator(controller) }
    val logDetailViewModel = remember(activity) { ViewModelProvider(activity)[LogDetailViewModel::class.java] }
    NavHost(
        controller, startDestination!!, modifier ?: Modifier,
        builder = MainNavGraph(viewModel, eventBus, controller, navigator, activity, logDetailViewModel, 0)
            as NavGraphBuilder.() -> Unit,
    )
}
