/*
 * Builds RemoteRepository through ApplicationComponentImpl the way the app does, pointed at a
 * local RenlaroBackend through the "renlaro.base_url" system property. It checks an email login
 * that succeeds, error results that carry the server's message or a missing-session error, and the
 * no-connection message for a port nothing listens on. One backend serves every test in the class:
 * it starts before the first and stops after the last.
 */
package app.outlet.data

import android.os.Looper
import app.data.preferences.SessionPrefs
import app.data.result.ErrorResult
import app.data.result.Result
import app.data.result.SuccessResult
import app.di.ApplicationComponentImpl
import auth.EmailLogin
import com.renlaro.app.R
import com.renlaro.app.RenlaroApp
import com.renlaro.app.core.data.model.response.LoginResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renlaro.backend.RenlaroBackend
import java.net.ServerSocket

// The data layer as RenlaroApp's application component builds it, against the backend stand-in.
@RunWith(RobolectricTestRunner::class)
class RemoteRepositoryTest {

    companion object {
        private val backend = RenlaroBackend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    private fun repository(baseUrl: String = backend.url()): RemoteRepository {
        // The property is set before each repository is created, so each repository uses the URL
        // current at that moment.
        System.setProperty("renlaro.base_url", baseUrl)
        val app = RuntimeEnvironment.getApplication() as RenlaroApp
        return ApplicationComponentImpl.createRemoteRepository(app.component)
    }

    private fun <T> await(block: suspend () -> T): T {
        val call = CoroutineScope(Dispatchers.IO).async { block() }
        // Loops until the call completes, with no time limit, idling the main looper so work
        // posted there can run.
        while (!call.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return runBlocking { call.await() }
    }

    @Test
    fun emailLogInGivesTheUserAndItsToken() {
        val result = await { EmailLogin(repository()).loginWithEmail("ada@example.com", "Password1!") }
        val user = ((result as SuccessResult<*>).data as LoginResponse).user
        assertEquals("ada@example.com", user.email)
        assertTrue(user.accessToken.isNotEmpty())
    }

    @Test
    fun refusedRequestsCarryTheServerMessage() {
        val wrongPassword: Result<*> = await { EmailLogin(repository()).loginWithEmail("ada@example.com", "nope") }
        // The server's message key reaches the ErrorResult unchanged.
        assertEquals("api_messages.error.INVALID_CREDENTIALS", (wrongPassword as ErrorResult).errorMessage)
        // Clearing the stored token first makes loadSession run without a session.
        SessionPrefs.saveLoginToken(null)
        val withoutToken: Result<*> = await { repository().loadSession() }
        assertTrue(withoutToken is ErrorResult)
    }

    @Test
    fun unreachableServerGivesTheNoConnectionMessage() {
        // ServerSocket(0) takes a free port and closes it at once, so the connection is refused
        // and the repository gives the no_internet_connection text.
        val closedPort = ServerSocket(0).use { it.localPort }
        val result: Result<*> = await { repository("http://127.0.0.1:$closedPort/").loadSession() }
        val app = RuntimeEnvironment.getApplication()
        assertEquals(app.getString(R.string.no_internet_connection), (result as ErrorResult).errorMessage)
    }
}
