package com.renlaro.app.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingSource
import app.data.preferences.SessionPrefs
import app.data.result.SuccessResult
import app.di.ApplicationComponentImpl
import auth.EmailLogin
import com.renlaro.app.R
import com.renlaro.app.RenlaroApp
import com.renlaro.app.core.data.model.response.Gig
import com.renlaro.app.core.data.model.response.LoginResponse
import com.renlaro.app.ui.splash.SplashActivity
import com.renlaro.app.viewmodel.GigViewModel
import factories.SourceFactory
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

// Job 14: a normal gig from the list opens its detail screen; Start checks its compliance with the backend and then
// opens the survey questions.
@RunWith(RobolectricTestRunner::class)
class GigDetailActivityTest {

    @Test
    fun startChecksComplianceThenOpensTheQuestions() {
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
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            val gigs = ViewModelProvider(splash)[GigViewModel::class.java]
            val page = await { SourceFactory(gigs, 13)().load(PagingSource.LoadParams.Refresh(null, 10, false)) }
            val gig = ((page as PagingSource.LoadResult.Page<*, *>).data as List<Gig>).first { it.surveyTask.type == "normal" }
            while (shadowOf(app).nextStartedActivity != null) Unit

            val open = Intent("com.renlaro.app.actions.OPEN_SURVEY_DETAIL").setPackage(app.packageName)
                .putExtras(bundleOf("com.renlaro.app.extras.SURVEY" to gig))
            val detail = Robolectric.buildActivity(GigDetailActivity::class.java, open).setup().get()
            detail.findViewById<View>(R.id.btn_start)!!.performClick()
            waitFor { shadowOf(app).peekNextStartedActivity() != null }

            assertTrue(backend.requests().toString(), "POST survey/survey-area-validation ${user.accessToken}" in backend.requests())
            val next = shadowOf(app).nextStartedActivity
            assertEquals("com.renlaro.app.actions.OPEN_SURVEY_QUESTIONS", next?.action)
        } finally {
            backend.stop()
        }
    }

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
