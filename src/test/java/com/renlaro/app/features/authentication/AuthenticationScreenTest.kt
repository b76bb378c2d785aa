/*
 * Drives the Compose sign-in screens through their semantics trees rather than through a UI test
 * rule. openWelcome runs the splash, throws away its extra routing intents, and opens the
 * authentication activity from the first one, keeping its decor view in root. Each test then finds
 * nodes by their visible text, climbs to the nearest clickable ancestor, calls its OnClick action,
 * and idles the main looper so the screen recomposes. One backend serves every test through the
 * renlaro.base_url property. Results are read from the started-activity queue, from toasts and
 * from SessionPrefs.
 */
package com.renlaro.app.features.authentication

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.data.preferences.SessionPrefs
import app.utils.AppHelpers
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.renlaro.app.R
import com.renlaro.app.ui.activity.MainActivity
import com.renlaro.app.modern.main.ModernMainActivity
import com.renlaro.app.ui.splash.SplashActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import renlaro.backend.RenlaroBackend
import java.time.Duration

/** The Compose auth flow from the start: welcome → "Log in" → the form → `POST login` on the backend stand-in; welcome → "Change language". */
@RunWith(RobolectricTestRunner::class)
class AuthenticationScreenTest {

    companion object {
        /**
         * One instance serves every test in the class: it starts before the first test and stops
         * after the last.
         */
        private val backend = RenlaroBackend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            System.setProperty("renlaro.base_url", backend.url())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    private lateinit var root: View

    @Before
    fun openWelcome() {
        // Starts each test logged out, even if an earlier test logged in.
        SessionPrefs.setLoggedIn(false)
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle(4)
        // The first intent the splash queued is the one used to open authentication.
        val authentication = shadowOf(app).nextStartedActivity
        // The splash routes both when its animation ends and when the update check ends.
        while (shadowOf(app).nextStartedActivity != null) Unit
        // Built with the splash's own intent, so the activity gets whatever extras the routing put
        // on it.
        root = Robolectric.buildActivity(AuthenticationActivity::class.java, authentication).setup().get().window.decorView
        idle(2)
    }

    private fun openLogIn() {
        click("Log in")
        idle(2)
    }

    /**
     * Fills the two editable fields in tree order, email first and then password, and presses Log
     * in. It then polls for the first started intent, or returns null as soon as any toast exists.
     * If the form does not show exactly two editable fields, it fails and reports the screen's
     * texts.
     */
    private fun logIn(email: String, password: String): Intent? {
        val fields = nodes().filter { SemanticsActions.SetText in it.config }
        check(fields.size == 2) { texts().toString() }
        fields[0].config[SemanticsActions.SetText].action!!(AnnotatedString(email))
        fields[1].config[SemanticsActions.SetText].action!!(AnnotatedString(password))
        idle(1)
        click("Log in")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // 1500 rounds of 50 ms looper time plus a 20 ms real sleep give about 30 s of wall clock
        // before giving up.
        repeat(1500) { // the first request builds the HTTP client: seconds under Robolectric
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            app.nextStartedActivity?.let { return it }
            // A toast means the login was refused; a toast left over from an earlier call also
            // ends this call at once.
            if (ShadowToast.getLatestToast() != null) return null
            // The real sleep gives the network thread time to answer between looper idles.
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun emailAndPasswordLogInOpensTheMainScreen() {
        openLogIn()
        val started = logIn("ada@example.com", "Password1!")
        // Expects the main activity to be the first started intent, with both the login flag and a
        // non-empty token saved.
        assertEquals(ModernMainActivity::class.java.name, started?.component?.className)
        assertTrue(SessionPrefs.preferences.getBoolean("IsLoginPref", false))
        assertTrue(!SessionPrefs.preferences.getString(SessionPrefs.KEY_LOGIN_TOKEN, null).isNullOrEmpty())
    }

    @Test
    fun refusedLogInsShowTheAppsMessages() {
        val app = RuntimeEnvironment.getApplication()
        openLogIn()
        // An empty email should produce the inline required message on the form itself.
        logIn("", "Password1!")
        assertTrue(texts().contains(app.getString(R.string.email_is_required)))

        logIn("ada@example.com", "Wrong-pass1!")
        // A wrong password should produce the app's default error string as a toast.
        assertEquals(AppHelpers.getDefaultString(app), ShadowToast.getTextOfLatestToast())

        // Cleared so the next logIn cannot end early on the previous toast, and the assertion
        // reads the suspended-account toast.
        ShadowToast.reset()
        logIn("suspended@example.com", "Password1!")
        assertEquals(app.getString(R.string.account_suspended), ShadowToast.getTextOfLatestToast())
        // A suspended account must leave the login flag false.
        assertEquals(false, SessionPrefs.preferences.getBoolean("IsLoginPref", false))
    }

    // Job 2: the welcome's "Change language" lists the languages; saving one stores it and restarts from the splash.
    @Test
    fun changeLanguageSavesThePickedLanguageAndRestarts() {
        val app = RuntimeEnvironment.getApplication()
        click("Change language")
        idle(2)
        click("Français")
        click(app.getString(R.string.save_change))
        idle(1)
        assertEquals("fr-FR", SessionPrefs.getLocale())
        // Drains every queued intent and keeps the last one that opens the splash, since the
        // restart may sit behind other started activities.
        val restart: Intent? = generateSequence { shadowOf(app).nextStartedActivity }.lastOrNull { it.action == "com.renlaro.app.actions.OPEN_SPLASH" }
        assertEquals("fr", restart?.getStringExtra("com.renlaro.app.extras.TRANSLATOR_LANGUAGE"))
    }

    // Job 3: "Continue with Google" opens the landing screen that holds Google's client; the ID token Google's sign-in
    // hands back (set here) goes to POST login and opens the main screen.
    @Test
    fun googleSignInLogsInWithTheTokenGoogleReturns() {
        // Registers this ID token for the Google identity before the app sends it to POST login.
        backend.addSocialIdentity("google", "google-id-token", "grace@example.com", "Grace")
        click("Continue with Google")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The welcome screen only starts this activity, so it is built here from that intent.
        val landing = Robolectric.buildActivity(MainActivity::class.java, app.nextStartedActivity).setup().get()
        landing.binding.google.performClick()
        // The sign-in request is captured so the result below is delivered to the same request.
        val signIn = shadowOf(landing).nextStartedActivityForResult.intent
        val account = GoogleSignInAccount.zaa("1", "google-id-token", "grace@example.com", "Grace", null, null, null, 0L, "1", emptySet<com.google.android.gms.common.api.Scope>())
        // Answering the captured request with RESULT_OK and the account feeds it back as if
        // Google's sign-in had finished.
        shadowOf(landing).receiveResult(signIn, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        var started: Intent? = null
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Scans every intent queued so far and keeps the first one for the main screen; other
            // intents started along the way are drained and discarded.
            started = started ?: generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == ModernMainActivity::class.java.name }
            if (started != null) return@repeat
            Thread.sleep(20)
        }
        assertEquals(ModernMainActivity::class.java.name, started?.component?.className)
        assertEquals("grace@example.com", SessionPrefs.getUser()?.email)
    }

    /**
     * Advances the main looper's clock by the given seconds and runs everything due by then.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun click(text: String) {
        // Matches a node whose Text equals the label exactly and that is clickable itself or
        // through an ancestor; if none matches, first throws NoSuchElementException.
        val node = nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && clickable(node) != null }
        clickable(node)!!.config[SemanticsActions.OnClick].action!!()
    }

    /**
     * Climbs through parents because the label text can sit on a child of the clickable node;
     * returns null after the root.
     */
    private fun clickable(node: SemanticsNode): SemanticsNode? =
        if (SemanticsActions.OnClick in node.config) node else node.parent?.let { clickable(it) }

    private fun texts(): List<String> = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * Collects every semantics node of every Compose root under the view, depth first; unlike
     * ProgramStart's walk, hidden views are not skipped.
     */
    private fun nodes(view: View = root): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
