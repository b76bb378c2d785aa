/*
 * Drives a stale session end to end. It logs in against a local backend, then stores the user, the
 * token and the logged-in flag in SessionPrefs. It then logs out on the server only, so the app
 * still holds a token the server no longer takes. Starting ModernMainActivity must then clear the
 * flag and the token, and start an activity with the authentication action. The two helpers let
 * coroutine calls and main-looper work finish, each within a ten-second deadline.
 */
package app.auth.unauthorized

import android.content.Intent
import android.os.Looper
import app.data.preferences.SessionPrefs
import app.data.result.SuccessResult
import app.di.ApplicationComponentImpl
import auth.EmailLogin
import com.renlaro.app.RenlaroApp
import com.renlaro.app.core.data.model.response.LoginResponse
import com.renlaro.app.modern.main.ModernMainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renlaro.backend.RenlaroBackend

// A session the backend no longer knows: the first request it refuses with 401 ends the session in the app too.
@RunWith(RobolectricTestRunner::class)
class UnauthorizedHandlerTest {

    @Test
    fun staleTokenEndsAtAuthenticationWithTheSessionCleared() {
        val backend = RenlaroBackend()
        backend.start()
        try {
            // Points the app's requests at the local backend, and is set before the repository and
            // the activity are built.
            System.setProperty("renlaro.base_url", backend.url())
            val app = RuntimeEnvironment.getApplication() as RenlaroApp
            val repository = ApplicationComponentImpl.createRemoteRepository(app.component)
            val login = await { EmailLogin(repository).loginWithEmail("ada@example.com", "Password1!") }
            // The casts throw if the login gave an error result, so a failed login stops the test
            // here instead of at a later assertion.
            val user = ((login as SuccessResult<*>).data as LoginResponse).user
            SessionPrefs.saveUser(user)
            SessionPrefs.saveLoginToken(user.accessToken)
            SessionPrefs.setLoggedIn(true)
            await { repository.logout() } // the server forgets the token; the app still holds it

            Robolectric.buildActivity(ModernMainActivity::class.java).setup()
            // waitFor returns after ten seconds even if the flag never clears; the assertions
            // below then report the failure.
            waitFor { !SessionPrefs.preferences.getBoolean("IsLoginPref", false) }

            assertFalse(SessionPrefs.preferences.getBoolean("IsLoginPref", false))
            assertNull(SessionPrefs.preferences.getString(SessionPrefs.KEY_LOGIN_TOKEN, null))
            // nextStartedActivity gives null once the queue is empty, which ends the sequence.
            // Taking every started intent finds the authentication one wherever it sits, and the
            // message prints them all.
            val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
            assertTrue(started.toString(), started.any { it.action == "com.renlaro.app.actions.OPEN_AUTHENTICATION" })
        } finally {
            // In finally, so the backend stops even when an assertion fails.
            backend.stop()
        }
    }

    private fun <T> await(block: suspend () -> T): T {
        // Runs on the IO dispatcher so the main looper stays free to be idled while the call is in
        // flight.
        val call = CoroutineScope(Dispatchers.IO).async { block() }
        waitFor { call.isCompleted }
        // The call has normally completed here; await returns its result or rethrows its
        // exception, and blocks further only if the deadline passed first.
        return runBlocking { call.await() }
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // Polls every 10 ms, idling the paused Robolectric main looper each round so posted work
        // runs. After 10 000 ms it gives up silently and leaves the caller's assertion to fail.
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
