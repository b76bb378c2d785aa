/*
 * Draws the authentication screen in Compose. Any kind other than 0 wraps the content in the app
 * theme and nests a kind-0 instance inside it. That inner instance shows the permission screen.
 */
package app.authentication.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import runtime.runComposable
import com.renlaro.app.features.authentication.AuthenticationActivity
import app.compose.ui.ThemeProvider
import concurrency.PermissionUtils

internal class AuthScreenContent(
    private val activity: AuthenticationActivity,
    private val kind: Int,
) {
    @Composable
    fun Content() {
        when (kind) {
            // Granting permission calls markLoggedIn on the activity. Null is passed for the
            // while-using-app choice.
            0 -> PermissionUtils.PermissionScreen(
                onChooseWhileUsingApp = null,
                onPermissionGranted = activity::markLoggedIn,
            )
            else -> ThemeProvider.ThemeContent(
                false,
                false,
                { c: Composer, _: Int -> runComposable(c) { AuthScreenContent(activity, 0).Content() } },
                currentComposer,
                0,
            )
        }
    }
}
