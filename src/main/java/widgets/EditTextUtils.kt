/*
 * Builds the complete-profile screen from two activity-scoped view models. Drop-down options
 * arrive as LiveData signals and are reread from SessionPrefs. Field errors arrive as LiveData,
 * form state as a StateFlow, and one-shot messages as a flow that closes the screen. The form's
 * callbacks go straight to the profile view model.
 */
package widgets

import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.data.preferences.SessionPrefs
import com.renlaro.app.R
import com.renlaro.app.modern.completeprofile.CompleteProfileViewModel
import com.renlaro.app.viewmodel.DropDownViewModel
import components.CommonComponents
import profileform.CompleteProfileForm

/** The complete profile screen's content. */
object EditTextUtils {

    /**
     * The complete profile form on the activity's [CompleteProfileViewModel], its choices from the drop-down options
     * ([DropDownViewModel], `dropdown-options`); a saved profile shows its message and runs [onBack].
     */
    @Composable
    fun content(modifier: Modifier?, onBack: () -> Unit) {
        val activity = LocalContext.current as ComponentActivity
        // Keyed on the activity, so recomposition does not repeat the provider lookup.
        val viewModel = remember(activity) { ViewModelProvider(activity)[CompleteProfileViewModel::class.java] }
        val dropDown = remember(activity) { ViewModelProvider(activity)[DropDownViewModel::class.java] }
        // Seeded from stored preferences, so the form has choices before load() delivers anything.
        val options = remember { mutableStateOf(SessionPrefs.getPrefData()) }
        val error = remember { mutableStateOf<String?>(null) }
        val uiState by viewModel.uiStates.collectAsState()
        DisposableEffect(viewModel) {
            // The Unit value is ignored, so the options always come from SessionPrefs, not from
            // the LiveData.
            val onOptions = Observer<Unit> { options.value = SessionPrefs.getPrefData() }
            val onError = Observer<String> { error.value = it }
            // Observing with the activity as owner would keep these observers until the activity
            // is destroyed. onDispose removes them when the screen leaves composition.
            dropDown.options.observe(activity, onOptions)
            viewModel.errorMessage.observe(activity, onError)
            // Called after both observers are attached, once per view model key.
            dropDown.load()
            onDispose {
                dropDown.options.removeObserver(onOptions)
                viewModel.errorMessage.removeObserver(onError)
            }
        }
        LaunchedEffect(viewModel) {
            // Every message shows a toast and then calls onBack, so any message closes the screen.
            viewModel.messageEvents.collect {
                Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
                onBack()
            }
        }
        CommonComponents.TopBarScaffold(stringResource(R.string.you_complete_profile), onBack) { padding ->
            CompleteProfileForm.content(
                uiState, options.value, error.value, (modifier ?: Modifier).padding(padding),
                viewModel::saveProfile, viewModel::onFieldChange, viewModel::onProfileOptionChange, viewModel::onToggleSelectionChange,
            )
        }
    }
}
