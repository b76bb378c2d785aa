/*
 * Hosts the welcome screen in an activity and wires its view model to navigation and login. One
 * effect, keyed on the model, runs the state collector and the event collector together. The
 * Google action starts MainActivity.
 */
package welcome

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import app.auth.navigation.AuthNavigator
import app.welcome.ui.WelcomeEventCollector
import app.welcome.ui.WelcomeStateCollector
import androidx.activity.ComponentActivity
import callbacks.ScreenCallback
import com.renlaro.app.features.authentication.ui.welcome.WelcomeViewModel
import com.renlaro.app.ui.activity.MainActivity
import kotlinx.coroutines.launch

/** The welcome screen with its actions: a social sign-in ends through [callback]; Google's runs on the sign-in screen that holds its client. */
@Composable
fun WelcomeActionsScreen(navigator: AuthNavigator, viewModel: WelcomeViewModel?, @Suppress("UNUSED_PARAMETER") modifier: Modifier?, callback: ScreenCallback) {
    val activity = LocalContext.current as ComponentActivity
    // Without a passed model, the activity-scoped WelcomeViewModel is used, shared with anything
    // else on that activity.
    val model = viewModel ?: ViewModelProvider(activity)[WelcomeViewModel::class.java]
    LaunchedEffect(model) {
        // launch lets state collection run alongside the event collector, which suspends the rest
        // of this block.
        launch { WelcomeStateCollector(model, navigator)() }
        WelcomeEventCollector(model, callback.onLoggedIn)()
    }
    WelcomeScreen(navigator, model) { activity.startActivity(Intent(activity, MainActivity::class.java)) }
}
