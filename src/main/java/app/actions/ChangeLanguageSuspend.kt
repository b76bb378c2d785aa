/*
 * Saves a new language and locale, updates the language code flow and announces the change; any
 * exception is logged and shown as an error.
 */
package app.actions

import app.data.preferences.SessionPrefs
import events.ChangeLanguageEvent
import com.renlaro.app.R
import com.renlaro.app.features.authentication.ui.changelanguage.ChangeLanguageViewModel
import kotlinx.coroutines.flow.update
import timber.log.Timber

suspend fun ChangeLanguageViewModel.changeLanguageSuspend(langCode: String) {
        try {
            // split always returns at least one element, so "pt-BR" stores "pt" as the language
            // and "pt-BR" as the locale.
            val languageCode = langCode.split("-").firstOrNull() ?: langCode
            SessionPrefs.saveLanguage(languageCode)
            SessionPrefs.saveLocale(langCode)
            SessionPrefs.saveLanguageModelDownloaded(false)
            mutableLanguageCode.update { languageCode }
            appEventBus.emit(ChangeLanguageEvent)
        } catch (e: Exception) {
            Timber.e(e, "Failed to change language")
            val errorMsg = context.getString(R.string.failed_to_change_language)
            showError(errorMsg)
        }
    }
