/*
 * Places the log-in form below the top bar by applying the scaffold's padding before the form's
 * own 16dp inset. The form itself comes from ComposeLambda, which is chosen by kind. Both receive
 * the same UI state, view model and navigator.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auth.navigation.AuthNavigator
import app.login.LogInUiState
import com.renlaro.app.features.authentication.ui.login.LogInViewModel
import runtime.runComposable

/** The log-in form under the top bar: the app's form ([ComposeLambda] case [kind]) inside the scaffold's padding. */
class LogInFormContent(
    private val uiState: LogInUiState,
    private val viewModel: LogInViewModel,
    private val navigator: AuthNavigator,
    private val kind: Int,
) : (PaddingValues, Composer, Int) -> Unit {
    /**
     * The parameters match a Scaffold content lambda: the padding, the composer and the changed
     * flags.
     */
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        runComposable(composer) {
            // Scaffold padding comes first so the form never sits under the top bar, and the fixed
            // 16dp margin is added inside it.
            Column(Modifier.fillMaxWidth().padding(padding).padding(16.dp)) {
                // ComposeLambda is invoked with the current composer because it is a lowered
                // composable rather than a @Composable function.
                ComposeLambda(uiState, viewModel, navigator, kind).invoke(currentComposer, 0)
            }
        }
    }
}
