package app.modern.profile

import app.data.preferences.SessionPrefs
import com.renlaro.app.FromStart
import com.renlaro.app.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// From the start (log in, the You tab of the bottom bar): jobs 23 and 11.
@RunWith(RobolectricTestRunner::class)
class YouScreenTest {

    private val s = FromStart().start()

    @After
    fun stop() = s.stop()

    // The user's name and level come from the stand-in; the year in review is asked for only during 2024 and the first
    // three days of 2025 (YearReviewViewModel.launchYearReview), so not today; the push switch sends the new setting.
    @Test
    fun youTabShowsTheUserAndSendsThePushSetting() {
        s.logIn()
        s.click("You")
        s.see("Ada Okafor")
        s.see("Level 1")
        // Checks both the request and the screen, so the card cannot come from any other source.
        assertFalse(s.backend.requests().any { it.startsWith("GET user/year-review") })
        assertFalse("Your year in review" in s.texts())
        s.click("Push notifications")
        // The switch's request goes out asynchronously, so the test waits for it before asserting.
        s.waitFor { s.backend.requests().any { it.startsWith("POST notification/add-notification") } }
        assertTrue(s.backend.requests().toString(), s.backend.requests().any { it.startsWith("POST notification/add-notification") })
    }

    // Log out, confirmed: POST user/logout with the session's token, the session is cleared, authentication opens.
    @Test
    fun logOutFromTheYouTabEndsTheSessionAndOpensAuthentication() {
        s.logIn()
        // Read before log-out clears it; the logout request must carry this token.
        val token = SessionPrefs.preferences.getString(SessionPrefs.KEY_LOGIN_TOKEN, null)
        s.click("You")
        val logOut = s.app.getString(R.string.log_out)
        s.click(logOut) // the settings card's button
        // The confirmation is a window over the screen, and roots() lists it after the activity's
        // window, so last picks the dialog's button.
        s.click(logOut, last = true) // the confirmation's button
        s.next("com.renlaro.app.actions.OPEN_AUTHENTICATION")

        assertTrue(s.backend.requests().toString(), "POST user/logout $token" in s.backend.requests())
        assertNull(SessionPrefs.preferences.getString(SessionPrefs.KEY_LOGIN_TOKEN, null))
    }
}
