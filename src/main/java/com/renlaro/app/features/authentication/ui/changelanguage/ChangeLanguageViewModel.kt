package com.renlaro.app.features.authentication.ui.changelanguage

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.actions.changeLanguageSuspend
import app.data.preferences.SessionPrefs
import app.language.Language
import app.language.SupportedLanguages
import app.renlaro.async.AuthState
import events.AppEventBus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

// The app language: the stored one, and switching to another (stored, then announced on the event bus).
class ChangeLanguageViewModel(
    val context: Context,
    val appEventBus: AppEventBus,
) : AuthState() {

    val mutableLanguageCode = MutableStateFlow(SessionPrefs.getLanguage())

    val languageCode: StateFlow<String> = mutableLanguageCode.asStateFlow()

    // The supported language of the stored locale, else the first one of the stored language.
    fun findCurrentLanguage(): Language {
        val locale = SessionPrefs.getLocale()
        val code = SupportedLanguages.codes.firstOrNull { it == locale }
            ?: SupportedLanguages.codes.firstOrNull { it.split("-").first() == SessionPrefs.getLanguage() }
            ?: SupportedLanguages.codes.first()
        return Language.fromCode(code)
    }

    fun changeLanguage(language: Language) {
        viewModelScope.launch {
            changeLanguageSuspend(language.code)
        }
    }
}
