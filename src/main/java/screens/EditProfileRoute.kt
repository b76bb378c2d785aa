package screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import widgets.EditTextUtils

/** The completeProfile route: the complete profile form ([EditTextUtils.content]); saved or back both run [onDone]. */
@Composable
fun EditProfileRoute(modifier: Modifier?, onDone: () -> Unit) {
    EditTextUtils.content(modifier, onDone)
}
