/*
 * Hosts the change-language composable for code that holds only a Composer. It passes the
 * picked-language state, the view model and the leave action to the content lambda.
 */
package app.changelanguage

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import app.actions.ChangeLanguageContentLambda
import app.language.Language
import com.renlaro.app.features.authentication.ui.changelanguage.ChangeLanguageViewModel
import runtime.runComposable

// The change-language screen: the supported languages with the current one picked; [onNavigate] leaves it.
fun ChangeLanguageContent(viewModel: ChangeLanguageViewModel, onNavigate: () -> Unit, composer: Composer, changed: Int) {
    runComposable(composer) {
        // rememberSaveable keeps the pick across configuration changes, and the current-language
        // lookup runs only when the state is first created.
        val selectedLanguage = rememberSaveable { mutableStateOf<Language?>(viewModel.findCurrentLanguage()) }
        ChangeLanguageContentLambda(onNavigate, selectedLanguage, viewModel).invoke(currentComposer, 0)
    }
}
