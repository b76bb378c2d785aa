/*
 * Checks how the app starts from its launcher intent. The start helper stores the log-in flag,
 * confirms the launcher intent resolves to SplashActivity, builds that activity, advances the
 * looper clock and returns the next started intent. A logged-out start must lead to the
 * authentication action and a logged-in one to ModernMainActivity. The third test builds
 * AuthenticationActivity from the returned intent and walks the Compose semantics tree to find the
 * welcome texts.
 */
package com.renlaro.app.ui.splash

import android.content.Intent
import android.os.Looper
import app.data.preferences.SessionPrefs
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import com.renlaro.app.features.authentication.AuthenticationActivity
import com.renlaro.app.modern.main.ModernMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The program's start: the launcher intent opens the splash, which routes by the saved log-in state. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private fun start(loggedIn: Boolean): Intent? {
        // commit() writes synchronously, so the flag is stored before the splash reads it.
        SessionPrefs.preferences.edit().putBoolean("IsLoginPref", loggedIn).commit()
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // Fails if no launcher activity resolves, and also if the one that resolves is not
        // SplashActivity.
        assertEquals(SplashActivity::class.java.name, app.packageManager.resolveActivity(launcher, 0)!!.activityInfo.name)
        Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        // Gives the splash four 1-second steps of looper clock to decide where to go.
        repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        // Returns null if nothing was started. The callers' safe calls then pass null to
        // assertEquals, which fails.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun loggedOutOpensAuthentication() {
        assertEquals("com.renlaro.app.actions.OPEN_AUTHENTICATION", start(false)?.action)
    }

    @Test
    fun loggedInOpensMainScreen() {
        assertEquals(ModernMainActivity::class.java.name, start(true)?.component?.className)
    }

    @Test
    fun loggedOutReachesComposeWelcome() {
        // The !! fails the test if the logged-out start opened nothing.
        val authentication = start(false)!!
        val activity = Robolectric.buildActivity(AuthenticationActivity::class.java, authentication).setup().get()
        repeat(2) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        val texts = composeTexts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Welcome to Renlaro", "Log in", "Sign up")))
    }

    /**
     * Searches the view hierarchy depth first. Views that implement ViewRootForTest are Compose
     * roots, and their semantics tree gives the texts.
     */
    private fun composeTexts(view: View): List<String> = when (view) {
        is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { composeTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Uses the unmerged tree, so each node's own strings are listed with the parent's first,
     * followed by its children's in order.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
