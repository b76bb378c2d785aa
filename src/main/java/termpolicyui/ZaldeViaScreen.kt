package termpolicyui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import app.zaldevia.ui.ZaldeViaActionsContent
import app.zaldevia.ui.ZaldeViaUiState

object ZaldeViaScreen {
    /**
     * The terms-and-policy agreement, on the first commit's [ZaldeViaActionsContent]: the terms and privacy policy of
     * [state], a checkbox to accept them and the button, enabled once ticked, that calls [onAccept].
     */
    @Composable
    fun ZaldeViaContent(state: ZaldeViaUiState, onAccept: () -> Unit) {
        val accepted = rememberSaveable { mutableStateOf(false) }
        ZaldeViaActionsContent(accepted, onAccept, state)
    }
}
