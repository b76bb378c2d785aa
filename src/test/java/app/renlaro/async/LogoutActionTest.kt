/*
 * Logs in with EmailLogin against a local RenlaroBackend, then stores the user, its token and the
 * logged-in flag in SessionPrefs as a signed-in session. It then launches LogoutAction on an
 * AuthViewModel scoped to a ModernMainActivity. The test waits until the token is cleared, then
 * checks the backend recorded the logout with that token, the flag is false and logoutSuccess
 * becomes true. Both helpers idle Robolectric's main looper while they wait, so work posted there
 * can run.
 */
package app.renlaro.async

import android.os.Looper
import app.data.preferences.SessionPrefs
import app.data.result.SuccessResult
import app.di.ApplicationComponentImpl
import auth.EmailLogin
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.renlaro.app.RenlaroApp
import com.renlaro.app.core.data.model.response.LoginResponse
import com.renlaro.app.modern.main.ModernMainActivity
import com.renlaro.app.viewmodel.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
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

// Log out (the profile tab's confirmed log-out): POST user/logout with the session's token, then the session is cleared.
@RunWith(RobolectricTestRunner::class)
class LogoutActionTest {

    @Test
    fun logOutEndsTheSessionOnTheServerAndInTheApp() {
        val backend = RenlaroBackend()
        backend.start()
        try {
            // Must be set before createRemoteRepository, which reads it when the repository is
            // built.
            System.setProperty("renlaro.base_url", backend.url())
            val app = RuntimeEnvironment.getApplication() as RenlaroApp
            val repository = ApplicationComponentImpl.createRemoteRepository(app.component)
            val login = await { EmailLogin(repository).loginWithEmail("ada@example.com", "Password1!") }
            val user = ((login as SuccessResult<*>).data as LoginResponse).user
            // These three writes give the session that LogoutAction must send and then clear.
            SessionPrefs.saveUser(user)
            SessionPrefs.saveLoginToken(user.accessToken)
            SessionPrefs.setLoggedIn(true)

            // The profile tab's log-out confirmation runs LogoutAction on the tab's AuthViewModel (ProfileAction 0);
            // the tab itself (FragmentMyProfileBinding) inflates only once the app's data-binding mapper is built, and
            // LogoutAction's last steps (Facebook log-out, then logoutSuccess -> authentication) need the Facebook SDK.
            val activity = Robolectric.buildActivity(ModernMainActivity::class.java).setup().get()
            // The view model is scoped to the activity's store, so any other request through this
            // activity receives the same instance.
            val viewModel = ViewModelProvider(activity)[AuthViewModel::class.java]
            // LogoutAction is the coroutine body itself and runs on the view model's
            // defaultDispatcher.
            viewModel.viewModelScope.launch(viewModel.defaultDispatcher, block = LogoutAction(viewModel))
            // The cleared token is the first sign the action has run. logoutSuccess is waited for
            // separately below, since the test does not rely on it being set by then.
            waitFor { SessionPrefs.preferences.getString(SessionPrefs.KEY_LOGIN_TOKEN, null) == null }

            assertTrue(backend.requests().toString(), "POST user/logout ${user.accessToken}" in backend.requests())
            assertNull(SessionPrefs.preferences.getString(SessionPrefs.KEY_LOGIN_TOKEN, null))
            // A missing key reads as false, so this passes whether the flag was removed or set to
            // false.
            assertFalse(SessionPrefs.preferences.getBoolean("IsLoginPref", false))
            waitFor { viewModel.logoutSuccess.value == true }
            assertTrue(viewModel.logoutSuccess.value == true)
        } finally {
            // Stopped in finally so the server is closed even when an assertion fails.
            backend.stop()
        }
    }

    /**
     * Gives up waiting after the 10 s of waitFor; runBlocking then blocks without pumping the
     * looper.
     */
    private fun <T> await(block: suspend () -> T): T {
        val call = CoroutineScope(Dispatchers.IO).async { block() }
        waitFor { call.isCompleted }
        return runBlocking { call.await() }
    }

    /**
     * Returns without failing when the 10 s deadline passes; the assertion that follows reports
     * the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
