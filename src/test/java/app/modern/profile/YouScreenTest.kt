package app.modern.profile

import app.data.preferences.SessionPrefs
import com.renlaro.app.FromStart
import com.renlaro.app.R
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Jobs 11/23: logged in from the start, the user opens the You tab from the bottom bar, taps "Log out" and confirms:
// POST user/logout with the session's token, the session is cleared, and authentication opens.
@RunWith(RobolectricTestRunner::class)
class YouScreenTest {

    private val s = FromStart().start()

    @After
    fun stop() = s.stop()

    @Test
    fun logOutFromTheYouTabEndsTheSessionAndOpensAuthentication() {
        s.logIn()
        val token = SessionPrefs.preferences.getString(SessionPrefs.KEY_LOGIN_TOKEN, null)
        s.click("You")
        val logOut = s.app.getString(R.string.log_out)
        s.click(logOut) // the settings card's button
        s.click(logOut, last = true) // the confirmation's button
        s.next("com.renlaro.app.actions.OPEN_AUTHENTICATION")

        assertTrue(s.backend.requests().toString(), "POST user/logout $token" in s.backend.requests())
        assertNull(SessionPrefs.preferences.getString(SessionPrefs.KEY_LOGIN_TOKEN, null))
    }
}
