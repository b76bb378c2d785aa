package app.actions

import com.renlaro.app.features.authentication.ui.changelanguage.ChangeLanguageViewModel
import kotlinx.coroutines.CoroutineScope

/** The coroutine that switches the app to the language [code] (saved, then the app restarts in it). */
fun ChangeLanguageTask(code: String, viewModel: ChangeLanguageViewModel, completion: Any?): suspend CoroutineScope.() -> Unit =
    { viewModel.changeLanguageSuspend(code) }
