package com.renlaro.app.features.leaderboard

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renlaro.backend.RenlaroBackend

// The leaderboard the DI builds: each period (the chips' all time / this week) loads its ranking from the server.
@RunWith(RobolectricTestRunner::class)
class LeaderboardViewModelTest {

    @Test
    fun periodsLoadTheirRankingFromTheServer() {
        val backend = RenlaroBackend()
        backend.start()
        try {
            System.setProperty("renlaro.base_url", backend.url())
            val app = RuntimeEnvironment.getApplication() as RenlaroApp
            val repository = ApplicationComponentImpl.createRemoteRepository(app.component)
            val login = runBlocking { CoroutineScope(Dispatchers.IO).async { EmailLogin(repository).loginWithEmail("ada@example.com", "Password1!") }.await() }
            val token = ((login as SuccessResult<*>).data as LoginResponse).user.accessToken
            SessionPrefs.saveLoginToken(token)
            val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            val viewModel = ViewModelProvider(activity)[LeaderboardViewModel::class.java]

            for ((calls, period) in listOf("all_time", "this_week").withIndex()) {
                val job = viewModel.selectPeriod(period)
                waitFor { job.isCompleted }
                assertTrue("$period ${viewModel.errorMessage.value}", viewModel.leaderboard.value.isNotEmpty())
                assertTrue(backend.requests().toString(), backend.requests().count { it == "GET user/leaderboard $token" } == calls + 1)
            }
        } finally {
            backend.stop()
        }
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
