package app.authentication.ui

import androidx.compose.runtime.Composable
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
            0 -> PermissionUtils.PermissionScreen(
                onChooseWhileUsingApp = null,
                onPermissionGranted = activity::navigateToMain,
            )
            else -> ThemeProvider.ThemeContent(
                useSystemUIController = false,
                darkTheme = false,
                content = { AuthScreenContent(activity, 0).Content() },
            )
        }
    }
}
