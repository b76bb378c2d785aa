package app.modern.profile

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.data.preferences.SessionPrefs
import app.data.result.SuccessResult
import app.di.ApplicationComponentImpl
import auth.EmailLogin
import com.renlaro.app.R
import com.renlaro.app.RenlaroApp
import com.renlaro.app.core.data.model.response.LoginResponse
import com.renlaro.app.modern.main.ModernMainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renlaro.backend.RenlaroBackend
import java.time.Duration

// Jobs 11/23: a logged-in user opens the main screen's "you" route, taps "Log out" and confirms:
// POST user/logout with the session's token, the session is cleared, and authentication opens.
@RunWith(RobolectricTestRunner::class)
class YouScreenTest {

    private lateinit var root: View

    @Test
    fun logOutFromTheYouTabEndsTheSessionAndOpensAuthentication() {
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
            SessionPrefs.setLoggedIn(true)

            val you = Intent(Intent.ACTION_VIEW, Uri.parse("https://renlaro.com/deeplink/you"))
            root = Robolectric.buildActivity(ModernMainActivity::class.java, you).setup().get().window.decorView
            // the main screen shows a progress indicator while its start-up requests run
            waitFor { "GET latest-agreements ${user.accessToken}" in backend.requests() }
            idle(20)
            val logOut = app.getString(R.string.log_out)
            click(logOut) // the settings card's button
            idle(5)
            click(logOut) // the confirmation's button
            waitFor { SessionPrefs.preferences.getString(SessionPrefs.KEY_LOGIN_TOKEN, null) == null }
            val started = mutableListOf<String?>()
            waitFor {
                generateSequence { shadowOf(app).nextStartedActivity }.forEach { started += it.action }
                "com.renlaro.app.actions.OPEN_AUTHENTICATION" in started
            }

            assertTrue(backend.requests().toString(), "POST user/logout ${user.accessToken}" in backend.requests())
            assertNull(SessionPrefs.preferences.getString(SessionPrefs.KEY_LOGIN_TOKEN, null))
            assertTrue(started.toString(), "com.renlaro.app.actions.OPEN_AUTHENTICATION" in started)
        } finally {
            backend.stop()
        }
    }

    private fun idle(times: Int) = repeat(times) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    // The last clickable node showing [text] (a confirmation comes after the button that opened it).
    private fun click(text: String) {
        val node = nodes().last { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && clickable(node) != null }
        clickable(node)!!.config[SemanticsActions.OnClick].action!!()
    }

    private fun clickable(node: SemanticsNode): SemanticsNode? =
        if (SemanticsActions.OnClick in node.config) node else node.parent?.let { clickable(it) }

    private fun nodes(view: View = root): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun <T> await(block: suspend () -> T): T {
        val call = CoroutineScope(Dispatchers.IO).async { block() }
        waitFor { call.isCompleted }
        return runBlocking { call.await() }
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }
}
