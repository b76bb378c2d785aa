package app.login

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import com.renlaro.app.features.authentication.ui.login.LogInViewModel

// The log-in screen's content given the view model's current state; the state is read during composition, so the
// content recomposes whenever it changes.
fun LoginContentSlot(viewModel: LogInViewModel, content: ComposableLambda, composer: Composer, changed: Int) {
    content.invoke(viewModel.currentState, composer, 0)
}
