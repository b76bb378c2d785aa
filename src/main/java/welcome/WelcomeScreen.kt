/*
 * Lays out a centered column with a title, a tagline and four actions. Three actions are
 * NavigationAction objects over the navigator, each with its own numeric argument. The Google
 * action is the caller's lambda, so this screen itself never decides what Google sign-in does.
 */
package welcome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.auth.navigation.AuthNavigator
import app.authentication.forgotpassword.NavigationAction
import button.IconTextButton
import com.renlaro.app.features.authentication.ui.welcome.WelcomeViewModel
import links.LinkComposables
import theme.AppColors
import theme.Dimens
import theme.TextStyles

/**
 * The first screen of the auth flow: log in, sign up, continue with Google ([onGoogleSignIn]) or change the
 * language. [viewModel] comes from the navigation graph; the screen draws no state of it.
 */
@Composable
fun WelcomeScreen(
    navigator: AuthNavigator,
    @Suppress("UNUSED_PARAMETER") viewModel: WelcomeViewModel,
    onGoogleSignIn: () -> Unit,
) {
    // spacedBy with CenterVertically puts fixed gaps between the items and centers the whole group
    // on screens taller than it.
    Column(
        modifier = Modifier.fillMaxSize().padding(Dimens.screenPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("Welcome to Renlaro", style = TextStyles.titleStyle(), textAlign = TextAlign.Center)
        Text(
            "Complete gigs near you and get paid.",
            style = TextStyles.bodyStyle(),
            color = AppColors.textSecondary(),
            textAlign = TextAlign.Center,
        )
        // Log in is the only action drawn with IconTextButton, while Sign up and Google use
        // OutlinedButton, and all three fill the width.
        IconTextButton(text = "Log in", onClick = NavigationAction(navigator, 9), modifier = Modifier.fillMaxWidth())
        OutlinedButton(onClick = NavigationAction(navigator, 10), modifier = Modifier.fillMaxWidth()) {
            Text("Sign up", color = AppColors.textPrimary())
        }
        // This action does not pass through the navigator. WelcomeActionsScreen, for example,
        // passes a lambda that starts MainActivity.
        OutlinedButton(onClick = onGoogleSignIn, modifier = Modifier.fillMaxWidth()) {
            Text("Continue with Google", color = AppColors.textPrimary())
        }
        // The language change is a link rather than a button, with its own NavigationAction
        // argument.
        LinkComposables.Link(text = "Change language", onClick = NavigationAction(navigator, 11))
    }
}
