package com.renlaro.app.viewmodel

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
import options.FontProviderLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renlaro.backend.RenlaroBackend
import java.io.File
import java.time.Duration

// Job 15: the survey view model the DI builds loads gig 1's questions, uploads the photo answer through `signed-url`
// and PUT, and sends the answers with `survey/survey-response`.
@RunWith(RobolectricTestRunner::class)
class GigViewModelTest {

    @Test
    fun answersWithAPhotoAreUploadedAndSubmitted() {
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
            val vm = ViewModelProvider(splash)[GigViewModel::class.java]

            vm.loadSurveyQuestions(1, FontProviderLoader.createTranslator())
            waitFor { vm.questionsChannel.value != null }
            val photo = File(app.cacheDir, "shelf.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
            vm.questionList.forEach { q ->
                when (q.questionId) {
                    11 -> q.ans = "Mama Put"
                    12 -> q.ans = "Yes"
                    14 -> q.ans = "120"
                    16 -> q.uploadedFiles = mutableListOf(photo)
                }
            }
            vm.storeAnswers(1, FontProviderLoader.createTranslator(), "2026-12-11T08:00:00Z", "2026-12-11T08:05:00Z", null)
            waitFor { vm.surveyStoreChannel.value != null }

            assertEquals(vm.errorChannel.value?.message, 1L, vm.surveyStoreChannel.value)
            val token = user.accessToken
            assertTrue(backend.requests().toString(), backend.requests().containsAll(
                listOf("POST signed-url $token", "POST survey/survey-response $token")))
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
