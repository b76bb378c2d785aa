package shell

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renlaro.app.modern.main.ModernMainViewModel
import navhost.NavigatorHost
import theme.AppColors
import theme.Dimens
import theme.TextStyles
import tracking.EventFrequencyTracker
import uistate.AppUiState

/** The app's frame: a progress indicator while [state] is loading, else [content]. */
@Composable
fun AppShell(@Suppress("UNUSED_PARAMETER") host: NavigatorHost, state: AppUiState, content: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        if (state.isLoading) CircularProgressIndicator(color = AppColors.progressIndicator()) else content()
    }
}

/** The navigation graph's start: records the start route with [tracker] and shows it. */
@Composable
fun AppNavGraph(@Suppress("UNUSED_PARAMETER") host: NavigatorHost, state: AppUiState, tracker: EventFrequencyTracker) {
    LaunchedEffect(state.startRoute) { tracker.record(state.startRoute) }
    Column(modifier = Modifier.fillMaxSize().padding(Dimens.screenPadding)) {
        Text(state.startRoute, style = TextStyles.titleStyle())
    }
}

/** A main-screen route: greets [viewModel]'s user on [route], or asks to sign in when [state] has no user. */
@Composable
fun MainRouteContent(viewModel: ModernMainViewModel, route: String, state: AppUiState) {
    val ui by viewModel.uiState.collectAsState()
    Column(modifier = Modifier.fillMaxSize().padding(Dimens.screenPadding)) {
        Text(route, style = TextStyles.titleStyle())
        Text(
            if (state.isLoggedIn) "Hello, ${ui.firstName ?: ui.fullName}" else "Sign in to continue",
            style = TextStyles.bodyStyle(),
            color = AppColors.textSecondary(),
        )
    }
}
