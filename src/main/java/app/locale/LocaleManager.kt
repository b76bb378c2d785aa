package app.locale

import app.data.preferences.SessionPrefs

/** The app's current language, as saved in the session preferences. */
object LocaleManager {
    @JvmStatic
    fun getLanguageCode(): String = SessionPrefs.getLanguage()
}
