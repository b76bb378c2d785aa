/*
 * Shows the language-change content with a view model scoped to the hosting activity, so the same
 * instance survives recomposition. The back lambda is wrapped, so the value that onBack returns is
 * dropped.
 */
package profile

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import app.changelanguage.ChangeLanguageContent
import com.renlaro.app.features.authentication.ui.changelanguage.ChangeLanguageViewModel

/** The changeLanguage route: the language list; [onBack] goes back. */
@Composable
fun ProfileBackScreen(@Suppress("UNUSED_PARAMETER") modifier: Modifier?, onBack: () -> Any?) {
    // The composition's context must itself be a ComponentActivity; any other context makes this
    // cast fail.
    val activity = LocalContext.current as ComponentActivity
    ChangeLanguageContent(ViewModelProvider(activity)[ChangeLanguageViewModel::class.java], { onBack() }, currentComposer, 0)
}
