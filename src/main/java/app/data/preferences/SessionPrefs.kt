/*
 * Persists the signed-in session in a SharedPreferences store (login token, login flag, serialized
 * user, language, locale and a few other values), with objects stored as Gson JSON strings. The
 * token and language writers also copy their value into UserSession, so in-memory state changes
 * together with storage, and clearSession resets both. `preferences` must be assigned before any
 * method runs, or the lateinit access throws.
 */
package app.data.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import app.language.SupportedLanguages
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.JsonObject
import com.renlaro.app.core.data.model.response.ProfileOptions
import com.renlaro.app.core.data.model.response.User
import com.renlaro.app.core.data.model.suprsend.SuprSendUser
import java.util.Locale

object SessionPrefs {
    const val KEY_LOGIN_TOKEN = "logintoken"
    const val KEY_USER = "USER"
    const val KEY_SUPR_SEND_USER = "SuprSendUser"

    @JvmStatic
    fun saveLoginToken(value: String?) {
        preferences.edit {
            putString(KEY_LOGIN_TOKEN, value)
        }
        // Saving any token, even null, marks the in-memory session as logged in; the stored
        // IsLoginPref flag is only set separately through setLoggedIn.
        UserSession.token = value
        UserSession.loggedIn = true
    }

    @JvmStatic
    fun saveLocale(value: String) = preferences.edit { putString("locale", value) }

    // Without a stored locale, builds one from the app language and the device country.
    @JvmStatic
    fun getLocale(): String {
        val stored = preferences.getString("locale", null)
        // An empty stored string counts as missing: with app language "en" and device country "US"
        // the result is "en-US", and with no device country it is "en-".
        return if (!stored.isNullOrEmpty()) stored
        else "${getLanguage()}-${Locale.getDefault().country}"
    }

    @JvmStatic
    fun setLoggedIn(value: Boolean) = preferences.edit { putBoolean("IsLoginPref", value) }

    // A stored user that can't be parsed is removed.
    @JvmStatic
    fun getUser(): User? {
        return try {
            // Gson returns null for a null stored string, so having no saved user yields null
            // without reaching the catch.
            Gson().fromJson(preferences.getString(KEY_USER, null), User::class.java)
        } catch (e: JsonSyntaxException) {
            preferences.edit { remove(KEY_USER) }
            null
        }
    }

    @JvmStatic
    fun getUserElement(): JsonObject? {
        // Reads the same KEY_USER JSON as a generic JsonObject tree instead of a User, and gives
        // null when nothing is stored.
        return Gson().fromJson(preferences.getString(KEY_USER, null), JsonObject::class.java)
    }

    @JvmStatic
    fun saveLanguageModelDownloaded(value: Boolean) = preferences.edit { putBoolean("language_model_downloaded", value) }

    // Falls back to the device language, then to English, when no supported language is stored.
    @JvmStatic
    fun getLanguage(): String {
        val stored = preferences.getString("language", null)
        // A stored value outside SupportedLanguages is treated like a missing one: for example,
        // stored "xx" on a device set to a supported "fr" gives "fr", otherwise "en".
        return if (stored.isNullOrEmpty() || !SupportedLanguages.languages.contains(stored)) {
            val deviceLang = Locale.getDefault().language
            if (SupportedLanguages.languages.contains(deviceLang)) deviceLang else "en"
        } else stored
    }

    @JvmStatic
    fun saveUser(user: User?) {
        preferences.edit {
            // The whole user is rewritten as one JSON string under KEY_USER, which getUser and
            // getUserElement read back.
            putString(KEY_USER, Gson().toJson(user))
        }
    }

    @JvmStatic
    fun saveLanguage(value: String?) {
        preferences.edit {
            putString("language", value)
        }
        // UserSession keeps the raw value, even null, while getLanguage checks the stored value
        // against SupportedLanguages only when it reads it.
        UserSession.language = value
        UserSession.languageSet = true
    }

    @JvmStatic
    fun clearSession() {
        // Only these keys are removed; locale, language, dropdownPref, language_model_downloaded
        // and KEY_SUPR_SEND_USER stay stored.
        preferences.edit {
            remove(KEY_LOGIN_TOKEN)
            remove("IsLoginPref")
            remove("IsPersonalDetailPref")
            remove("StaticID")
            remove(KEY_USER)
        }
        UserSession.token = null
        // In memory the language resets to "en", but the stored language remains, so getLanguage
        // can still return another value.
        UserSession.language = "en"
        UserSession.loggedIn = false
        UserSession.languageSet = false
    }

    @JvmStatic
    fun getPrefData(): ProfileOptions? {
        // Reads profile options from the dropdownPref key, which no method in this object writes.
        return Gson().fromJson(preferences.getString("dropdownPref", null), ProfileOptions::class.java)
    }

    @JvmStatic
    fun saveSuprSendUser(user: SuprSendUser?) {
        preferences.edit {
            putString(KEY_SUPR_SEND_USER, Gson().toJson(user))
        }
    }

    lateinit var preferences: SharedPreferences
}
