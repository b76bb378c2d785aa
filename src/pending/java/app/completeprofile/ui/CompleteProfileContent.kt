package app.completeprofile.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.actions2.ActionDispatcher
import app.compose.ui.ThemeProvider
import com.renlaro.app.modern.completeprofile.CompleteProfileActivity
import widgets.EditTextUtils

@Composable
fun CompleteProfileContent(activity: CompleteProfileActivity) {
    val onAction = remember(activity) { ActionDispatcher(activity, 21) }
    EditTextUtils.content(null, onAction)
}


@Composable
fun CompleteProfileScreen(
    activity: CompleteProfileActivity
) {
    ThemeProvider.ThemeContent(false, false) {
        CompleteProfileContent(activity)
    }
}
