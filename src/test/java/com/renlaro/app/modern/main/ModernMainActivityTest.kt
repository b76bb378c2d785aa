/*
 * Logs in against a local backend through EmailLogin and stores the user, the token and the
 * logged-in flag in SessionPrefs. It then launches SplashActivity with a launcher intent and idles
 * the main looper for four simulated seconds. The activity the splash starts must be
 * ModernMainActivity, which is then built from that same intent. The test waits until the request
 * log holds both start-up calls, each carrying the saved token.
 */
package com.renlaro.app.modern.main

import android.content.Intent
import android.os.Looper
import app.data.preferences.SessionPrefs
import app.data.result.SuccessResult
import app.di.ApplicationComponentImpl
import auth.EmailLogin
import com.renlaro.app.RenlaroApp
import com.renlaro.app.core.data.model.response.LoginResponse
import com.renlaro.app.ui.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renlaro.backend.RenlaroBackend
import java.time.Duration

// A logged-in start: splash -> main screen, whose start-up requests reach the backend with the saved token.
@RunWith(RobolectricTestRunner::class)
class ModernMainActivityTest {

    @Test
    fun loggedInStartReachesTheBackendWithTheSavedToken() {
        val backend = RenlaroBackend()
        backend.start()
        try {
            System.setProperty("renlaro.base_url", backend.url())
            val app = RuntimeEnvironment.getApplication() as RenlaroApp
            val repository = ApplicationComponentImpl.createRemoteRepository(app.component)
            val login = await { EmailLogin(repository).loginWithEmail("ada@example.com", "Password1!") }
            val user = ((login as SuccessResult<*>).data as LoginResponse).user
            SessionPrefs.saveUser(user)
            SessionPrefs.saveLoginToken(user.accessToken)
            // The logged-in flag is set along with the user and token before the splash is built,
            // ahead of the check that the splash starts ModernMainActivity.
            SessionPrefs.setLoggedIn(true)

            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
            // Four one-second idles run any delayed splash work before nextStartedActivity is
            // read.
            repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
            val main = shadowOf(app).nextStartedActivity
            assertEquals(ModernMainActivity::class.java.name, main.component?.className)
            Robolectric.buildActivity(ModernMainActivity::class.java, main).setup()

            val lastLogin = "POST update-last-login ${user.accessToken}"
            val profile = "GET user/get-user-detail ${user.accessToken}"
            waitFor { backend.requests().containsAll(listOf(lastLogin, profile)) }
            // waitFor returns quietly on timeout, so the condition is asserted again, with the
            // full log as the failure message.
            assertTrue(backend.requests().toString(), backend.requests().containsAll(listOf(lastLogin, profile)))
        } finally {
            backend.stop()
        }
    }

    /**
     * Unlike a main-dispatcher version, the block runs on IO; waitFor here only idles the main
     * looper while the login completes on its own thread.
     */
    private fun <T> await(block: suspend () -> T): T {
        val call = CoroutineScope(Dispatchers.IO).async { block() }
        waitFor { call.isCompleted }
        return runBlocking { call.await() }
    }

    /**
     * Polls for up to 10 seconds, running all due main-looper tasks without moving the clock
     * forward, and sleeps 10 ms between passes.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
