package screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import entrypoint.EntryScreen

/** The completeProfile route: the name form ([EntryScreen]); saved or back both run [onDone]. */
@Composable
fun EditProfileRoute(modifier: Modifier?, onDone: () -> Unit) {
    EntryScreen(modifier, onDone, onDone)
}
