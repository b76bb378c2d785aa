package auth

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.data.preferences.SessionPrefs
import com.renlaro.app.features.authentication.AuthenticationActivity
import com.renlaro.app.modern.main.ModernMainActivity
import com.renlaro.app.ui.main.MainViewModel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renlaro.backend.RenlaroBackend

// Social sign-in: the token Facebook's sign-in hands to the landing screen's view model (continueFb, FacebookLogin)
// goes to POST login with its login_type; the signed-in user opens the main screen as the landing screen's user
// observer does (markLoggedIn). Facebook's own log-in screen (the real SDK) can't answer here, so the token is handed
// to the view model directly; Google's path runs whole in AuthenticationScreenTest.
@RunWith(RobolectricTestRunner::class)
class SocialLoginTest {
    private val backend = RenlaroBackend()

    @Before
    fun start() {
        backend.start()
        // Set before any activity or view model is built, so their requests reach this backend.
        System.setProperty("renlaro.base_url", backend.url())
    }

    @After
    fun stop() = backend.stop()

    private fun signIn(block: suspend MainViewModel.() -> Unit) {
        val host = Robolectric.buildActivity(AuthenticationActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(host)[MainViewModel::class.java]
        // Mirrors the landing screen's user observer: any user posted calls markLoggedIn.
        // observeForever keeps observing whatever state the activity's lifecycle is in.
        viewModel.userLiveData.observeForever { host.markLoggedIn() }
        viewModel.viewModelScope.launch { viewModel.block() }
    }

    @Test
    fun facebookTokenLogsInAndOpensTheMainScreen() {
        // Registers the token, so a login with it returns this user.
        backend.addSocialIdentity("facebook", "facebook-access-token", "finn@example.com", "Finn")
        signIn { continueFb("facebook-access-token") }
        assertEquals(ModernMainActivity::class.java.name, nextScreen()?.component?.className)
        assertEquals("finn@example.com", SessionPrefs.getUser()?.email)
    }

    @Test
    fun aTokenNoProviderIssuedLogsNobodyIn() {
        signIn { continueGoogle("never-issued") }
        // A shorter wait, because nothing should start; null means no main screen opened within 2
        // s.
        assertEquals(null, nextScreen(2_000))
        assertFalse(SessionPrefs.preferences.getBoolean("IsLoginPref", false))
    }

    private fun nextScreen(timeoutMs: Long = 10_000): Intent? {
        val app = RuntimeEnvironment.getApplication()
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // Drains every started intent and returns the first one for the main screen; any
            // others are dropped.
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == ModernMainActivity::class.java.name }
                ?.let { return it }
            Thread.sleep(10)
        }
        return null
    }
}
