/*
 * Wraps Material 3's OutlinedButton around a single Text label, passing the caller's modifier and
 * click handler straight through.
 */
package app.secondary

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's outlined button showing [text]. */
@Composable
fun SecondaryButton(modifier: Modifier, text: String, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick, modifier = modifier) {
        Text(text)
    }
}
