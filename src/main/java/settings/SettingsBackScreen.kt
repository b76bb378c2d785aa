/*
 * Shows the change-password form of the activity-scoped ChangePasswordViewModel by invoking a
 * MultiCaseComposeLambda with the view model's state. The modifier parameter is ignored.
 */
package settings

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import app.ui.compose.MultiCaseComposeLambda
import com.renlaro.app.modern.changepassword.ChangePasswordViewModel

/** The changePassword route: the change password form of the activity's [ChangePasswordViewModel]; [onBack] goes back. */
@Composable
fun SettingsBackScreen(@Suppress("UNUSED_PARAMETER") modifier: Modifier?, onBack: () -> Any?) {
    // The cast throws unless the composition's context is a ComponentActivity.
    val activity = LocalContext.current as ComponentActivity
    val viewModel = ViewModelProvider(activity)[ChangePasswordViewModel::class.java]
    // The result of onBack is dropped, so the callback returns Unit.
    MultiCaseComposeLambda(13, { onBack(); Unit }, viewModel).invoke(viewModel.state, currentComposer, 0)
}
