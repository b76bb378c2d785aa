package com.renlaro.app.features.torvavan

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.data.preferences.SessionPrefs
import app.data.result.SuccessResult
import app.di.ApplicationComponentImpl
import auth.EmailLogin
import com.google.gson.JsonParser
import com.renlaro.app.RenlaroApp
import com.renlaro.app.core.data.model.response.LoginResponse
import com.renlaro.app.ui.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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

// Snap & Score for a sent breakfast photo: its action opens TorvaVanActivity, whose view model loads the gig's analysis.
@RunWith(RobolectricTestRunner::class)
class TorvaVanActivityTest {

    @Test
    fun openedSnapAndScoreLoadsItsAnalysis() {
        val backend = RenlaroBackend()
        backend.start()
        try {
            System.setProperty("renlaro.base_url", backend.url())
            val app = RuntimeEnvironment.getApplication() as RenlaroApp
            val repository = ApplicationComponentImpl.createRemoteRepository(app.component)
            val login = runBlocking { CoroutineScope(Dispatchers.IO).async { EmailLogin(repository).loginWithEmail("ada@example.com", "Password1!") }.await() }
            val token = ((login as SuccessResult<*>).data as LoginResponse).user.accessToken
            SessionPrefs.saveLoginToken(token)
            runBlocking { CoroutineScope(Dispatchers.IO).async { sendBreakfast(backend.url(), token) }.await() }

            val intent = Intent("com.renlaro.app.actions.OPEN_SNAP_AND_SCORE").setPackage(app.packageName)
                .putExtra("com.renlaro.app.extras.SNAP_AND_SCORE_ID", 2)
            assertEquals(TorvaVanActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
            // The screen's progress animation never lets Robolectric's looper idle: its view model is driven as the
            // activity drives it, from the DI factory.
            val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            val viewModel = ViewModelProvider(activity)[TorvaVanViewModel::class.java]
            viewModel.getExistingTorvaVan(intent.getIntExtra("com.renlaro.app.extras.SNAP_AND_SCORE_ID", 0))
            val end = System.currentTimeMillis() + 30_000
            while (viewModel.result.value == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(10)
            }
            assertTrue(backend.requests().toString(), "GET survey/snap-and-score/2 $token" in backend.requests())
            assertEquals(50, viewModel.result.value?.score)
        } finally {
            backend.stop()
        }
    }

    // The photo goes up through a signed URL, then the gig's response names it (one of its two questions answered).
    private fun sendBreakfast(url: String, token: String) {
        val http = OkHttpClient()
        val json = "application/json".toMediaType()
        fun post(path: String, body: String) = http.newCall(
            Request.Builder().url(url + path).header("Authorization", "Bearer $token").post(body.toRequestBody(json)).build(),
        ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        val signed = post("signed-url", """{"fileType":"jpg","surveyId":"2","key":"breakfast"}""").getAsJsonObject("data")
        http.newCall(Request.Builder().url(signed["uploadUrl"].asString).put(byteArrayOf(1, 2, 3).toRequestBody()).build()).execute().close()
        post("survey/survey-response", """{"survey_id":2,"user_id":0,"response":[{"question_id":21,"answer":"${signed["url"].asString}"}]}""")
    }
}
