package app.modern.profile

import android.content.Intent
import android.net.Uri
import app.data.preferences.SessionPrefs
import com.renlaro.app.FromStart
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// From the start, the You tab (jobs 23 and 11).
@RunWith(RobolectricTestRunner::class)
class YouScreenTest {

    private val s = FromStart().start()

    @After
    fun stop() = s.stop()

    private fun openYou() {
        s.logIn()
        s.open(Intent(Intent.ACTION_VIEW, Uri.parse("https://renlaro.com/deeplink/you")).setClassName(s.app, "com.renlaro.app.modern.main.ModernMainActivity"))
    }

    // The user's name, level and year in review come from the stand-in; the push switch sends the new setting.
    @Test
    fun youTabShowsTheUserAndSendsThePushSetting() {
        openYou()
        s.see("Ada Okafor")
        s.see("Level 1")
        s.see("Your year in review")
        assertTrue(s.backend.requests().any { it.startsWith("GET user/year-review") })
        s.click("Push notifications")
        s.waitFor { s.backend.requests().any { it.startsWith("POST notification/add-notification") } }
        assertTrue(s.backend.requests().toString(), s.backend.requests().any { it.startsWith("POST notification/add-notification") })
    }

    // Log out, confirmed: POST user/logout with the token, the token cleared, authentication opens.
    @Test
    fun logOutEndsTheSession() {
        openYou()
        val token = SessionPrefs.preferences.getString(SessionPrefs.KEY_LOGIN_TOKEN, null)
        s.click("Log out")
        s.click("Log out", last = true)
        s.next("com.renlaro.app.actions.OPEN_AUTHENTICATION")
        assertTrue(s.backend.requests().toString(), "POST user/logout $token" in s.backend.requests())
        assertNull(SessionPrefs.preferences.getString(SessionPrefs.KEY_LOGIN_TOKEN, null))
    }
}
