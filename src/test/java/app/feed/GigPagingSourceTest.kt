/*
 * Logs in against a local backend and saves the session as a signed-in user would have it, then
 * starts SplashActivity for its view models. It loads the first page of the source SourceFactory
 * builds for GigViewModel with kind 13. It checks that the page has gigs and that the backend saw
 * a GET of survey/listing with the user's token. It then collects CompletedGigsViewModel's paging
 * state into an adapter, which starts that paging, and waits for the history request. The helpers
 * wait up to thirty seconds while idling the main looper.
 */
package app.feed

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingSource
import app.data.preferences.SessionPrefs
import app.data.result.SuccessResult
import app.di.ApplicationComponentImpl
import app.features.gigs.CompletedGigsAdapter
import auth.EmailLogin
import com.renlaro.app.RenlaroApp
import com.renlaro.app.core.data.model.response.Gig
import com.renlaro.app.core.data.model.response.LoginResponse
import com.renlaro.app.ui.gigs.CompletedGigsViewModel
import com.renlaro.app.ui.splash.SplashActivity
import com.renlaro.app.viewmodel.GigViewModel
import factories.SourceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renlaro.backend.RenlaroBackend

// Job 13: the gigs list's paging source (GigViewModel's, built by the DI) loads `survey/listing` page 1, and the
// completed gigs view model's paging data reaches `survey/history-listing`.
@RunWith(RobolectricTestRunner::class)
class GigPagingSourceTest {

    @Test
    fun gigsListAndHistoryLoadFromTheBackend() {
        val backend = RenlaroBackend()
        backend.start()
        try {
            // Points the app's requests at the local backend before the repository, the activity
            // and its view models are built.
            System.setProperty("renlaro.base_url", backend.url())
            val app = RuntimeEnvironment.getApplication() as RenlaroApp
            val repository = ApplicationComponentImpl.createRemoteRepository(app.component)
            val login = await { EmailLogin(repository).loginWithEmail("ada@example.com", "Password1!") }
            val user = ((login as SuccessResult<*>).data as LoginResponse).user
            SessionPrefs.saveUser(user)
            SessionPrefs.saveLoginToken(user.accessToken)
            // The session is saved before the activity starts, so the view models built through it
            // find the user and token.
            SessionPrefs.setLoggedIn(true)
            val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            val provider = ViewModelProvider(activity)

            val gigs = provider[GigViewModel::class.java]
            // A refresh with a null key asks for the first page: load size 10, placeholders off.
            val page = await { SourceFactory(gigs, 13)().load(PagingSource.LoadParams.Refresh(null, 10, false)) }
            // These casts fail the test when load returns an error or an invalid result instead of
            // a page.
            val titles = ((page as PagingSource.LoadResult.Page<*, *>).data as List<Gig>).map { it.surveyTask.title }
            assertTrue(titles.toString(), titles.isNotEmpty())
            // A request is matched as one string of method, path and access token, so this also
            // checks that the token was sent.
            assertTrue(backend.requests().toString(), "GET survey/listing ${user.accessToken}" in backend.requests())

            val completed = provider[CompletedGigsViewModel::class.java]
            val adapter = CompletedGigsAdapter(CompletedGigsAdapter.DIFF_CALLBACK)
            // Paging data loads only when submitted; collectLatest cancels the previous submitData
            // when a new PagingData arrives.
            activity.lifecycleScope.launch { completed.gigsState.collectLatest { adapter.submitData(it) } }
            val history = "GET survey/history-listing ${user.accessToken}"
            // The history request is made asynchronously by the adapter's collection, so it is
            // polled for rather than awaited.
            waitFor { history in backend.requests() }
            assertTrue(backend.requests().toString(), history in backend.requests())
        } finally {
            // In finally, so the backend stops even when an assertion or cast fails.
            backend.stop()
        }
    }

    private fun <T> await(block: suspend () -> T): T {
        val call = CoroutineScope(Dispatchers.IO).async { block() }
        waitFor { call.isCompleted }
        return runBlocking { call.await() }
    }

    private fun waitFor(condition: () -> Boolean) {
        // 30 000 ms here, three times the deadline of the stale-session test, since two network
        // loads are awaited.
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
