/*
 * Checks SessionPrefs' language fallback, the removal of an unreadable saved user, and
 * clearSession. The default locale is captured when the test instance is built and restored after
 * each test, because the language test changes it.
 */
package app.data.preferences

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

// SessionPrefs as RenlaroApp sets it up at the program's start.
@RunWith(RobolectricTestRunner::class)
class SessionPrefsTest {

    private val deviceLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(deviceLocale)

    @Test
    fun languageFallsBackFromUnsupportedToDeviceThenEnglish() {
        Locale.setDefault(Locale.FRANCE)
        // "ar" comes back as saved. The unsupported "xx" gives the default locale's "fr", and with
        // Japan as the default the same saved value gives "en".
        SessionPrefs.saveLanguage("ar")
        assertEquals("ar", SessionPrefs.getLanguage())
        SessionPrefs.saveLanguage("xx")
        assertEquals("fr", SessionPrefs.getLanguage())
        Locale.setDefault(Locale.JAPAN)
        assertEquals("en", SessionPrefs.getLanguage())
    }

    @Test
    fun unreadableSavedUserIsRemoved() {
        // Truncated JSON: getUser must return null and also delete the stored key.
        SessionPrefs.preferences.edit().putString(SessionPrefs.KEY_USER, "{\"id\": [").apply()
        assertNull(SessionPrefs.getUser())
        assertFalse(SessionPrefs.preferences.contains(SessionPrefs.KEY_USER))
    }

    @Test
    fun clearSessionEndsTheLogin() {
        SessionPrefs.setLoggedIn(true)
        SessionPrefs.saveLoginToken("token-1")
        SessionPrefs.clearSession()
        assertFalse(SessionPrefs.preferences.getBoolean("IsLoginPref", false))
        assertNull(SessionPrefs.preferences.getString(SessionPrefs.KEY_LOGIN_TOKEN, null))
        // clearSession must reset the in-memory UserSession token as well as the stored one.
        assertNull(UserSession.token)
    }
}
