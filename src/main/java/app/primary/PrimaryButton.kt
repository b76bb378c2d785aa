package app.primary

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.ActionButton

/** The app's filled button showing [text]. */
@Composable
fun PrimaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    ActionButton(onClick, modifier, text)
}
