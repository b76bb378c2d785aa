/*
 * Checks the terms and privacy screen against RenlaroBackend. It logs in through EmailLogin on an
 * IO coroutine, stores the access token in SessionPrefs, and builds ZaldeViaViewModel from the
 * app's components. It then hosts ZaldeViaRoute in a bare ComponentActivity whose completion
 * callback sets a flag. The Compose tree is read through its semantics nodes: the test waits for
 * two links, ticks the first toggle, clicks the accept button and waits for the callback. Finally
 * it reloads the session from the server to confirm the stored agreement versions.
 */
package com.renlaro.app.features.authentication.ui.zaldevia

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.api.ApiService
import app.data.preferences.SessionPrefs
import app.data.result.SuccessResult
import app.di.ApplicationComponentImpl
import app.outlet.data.OutletRepository
import app.sdk.core.GetNearbyOutletsUseCase
import app.zaldevia.ui.ZaldeViaRoute
import auth.AuthRepository
import auth.EmailLogin
import com.renlaro.app.RenlaroApp
import com.renlaro.app.core.data.model.response.LoginResponse
import com.renlaro.app.core.data.model.response.ProfileResponse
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renlaro.backend.RenlaroBackend
import usecase.ItemUseCase

// The terms and privacy screen: shows the latest agreements, and its button accepts them on the server.
@RunWith(RobolectricTestRunner::class)
class ZaldeViaViewModelTest {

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

    /**
     * Looked up on every use; the cast fails if the test application is not a RenlaroApp.
     */
    private val app get() = RuntimeEnvironment.getApplication() as RenlaroApp

    /**
     * Runs a suspend call on the IO dispatcher and blocks the test thread for its result, so
     * network work stays off the main looper that Robolectric controls.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking { CoroutineScope(Dispatchers.IO).async { block() }.await() }

    /**
     * Polls for up to ten seconds, draining the main looper and sleeping 5 ms between checks. It
     * returns silently on timeout, so the assertion after each wait reports the failure.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /**
     * Finds each Compose root under the view and flattens its unmerged semantics tree.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order list: the node first, then each child's subtree in order.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /**
     * Texts of the node and all its descendants, so a clickable node can match a label held by one
     * of its children.
     */
    private fun texts(node: SemanticsNode): List<String> = all(node).flatMap { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    private fun click(node: SemanticsNode) {
        // Throws if the node has no OnClick action, or if its action is null.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun acceptingStoresTheLatestAgreementsOnTheServer() {
        // Set before the repository is created, so its calls go to this backend.
        System.setProperty("renlaro.base_url", backend.url())
        val repository = ApplicationComponentImpl.createRemoteRepository(app.component)
        // The cast fails the test at once if the login returns anything other than a success.
        val login = io { EmailLogin(repository).loginWithEmail("ada@example.com", "Password1!") } as SuccessResult<*>
        // Saved so that the calls the screen makes later run as this logged-in user.
        SessionPrefs.saveLoginToken((login.data as LoginResponse).user.accessToken)
        val outlets = OutletRepository(app, app.component.settingsProvider.get() as ApiService)
        val viewModel = ZaldeViaViewModel(
            AuthRepository(ApplicationComponentImpl.createNotificationHelper(app.component)),
            GetNearbyOutletsUseCase(outlets),
            ItemUseCase(outlets),
        )
        // Set only by the route's completion callback, which the test takes as the sign that
        // acceptance finished.
        var accepted = false
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ZaldeViaRoute(viewModel) { accepted = true } }
        val root = activity.window.decorView

        val shown = { nodes(root).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } } }
        // Waits until the loaded agreements show exactly two texts that begin with http.
        waitUntil { shown().count { it.startsWith("http") } == 2 }
        assertEquals(shown().toString(), 2, shown().count { it.startsWith("http") }) // the terms' and the privacy policy's addresses

        // The first node with a toggle state is ticked before accepting; the idle lets the button
        // react to the new state.
        click(nodes(root).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null })
        shadowOf(Looper.getMainLooper()).idle()
        // Matches the clickable node whose own text, or a descendant's text, is the button label.
        click(nodes(root).first { it.config.getOrNull(SemanticsActions.OnClick) != null && texts(it).contains("Accept and continue") })
        waitUntil { accepted }
        assertTrue(accepted)

        // Reloads the profile from the server, so the versions checked come from what acceptance
        // stored there rather than from the screen's state.
        val profile = io { repository.loadSession() } as SuccessResult<*>
        val agreements = (profile.data as ProfileResponse).data.metadata?.agreements
        assertEquals("2.0", agreements?.termsAndConditions?.version)
        assertEquals("1.1", agreements?.privacyPolicy?.version)
    }
}
