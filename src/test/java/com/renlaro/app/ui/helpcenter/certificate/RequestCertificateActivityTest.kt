/*
 * Checks that the certificate request is sent only once a picture is set. The test logs in through
 * EmailLogin against a local backend and stores the user and token in SessionPrefs before building
 * the screen. A first Next with only the remark sends nothing within 100 ms. The test then sets a
 * small file directly as selectedImage, and a second Next must post user/request-certification
 * carrying the token and close the screen. await and waitFor both pump the main looper while they
 * wait.
 */
package com.renlaro.app.ui.helpcenter.certificate

import android.os.Looper
import app.data.preferences.SessionPrefs
import app.data.result.SuccessResult
import app.di.ApplicationComponentImpl
import auth.EmailLogin
import com.renlaro.app.RenlaroApp
import com.renlaro.app.core.data.model.response.LoginResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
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

// Request a certificate: without a picture nothing is sent; with picture and remark the multipart
// user/request-certification reaches the server and the screen closes.
@RunWith(RobolectricTestRunner::class)
class RequestCertificateActivityTest {

    @Test
    fun pictureAndRemarkAreSentAsMultipart() {
        // Each run has its own server, which the finally block stops even when an assertion fails.
        val backend = RenlaroBackend()
        backend.start()
        try {
            System.setProperty("renlaro.base_url", backend.url())
            val app = RuntimeEnvironment.getApplication() as RenlaroApp
            val repository = ApplicationComponentImpl.createRemoteRepository(app.component)
            // loginWithEmail suspends, so it goes through await.
            val login = await { EmailLogin(repository).loginWithEmail("ada@example.com", "Password1!") }
            // A failed login would throw ClassCastException here, because the result is cast to
            // SuccessResult.
            val user = ((login as SuccessResult<*>).data as LoginResponse).user
            SessionPrefs.saveUser(user)
            SessionPrefs.saveLoginToken(user.accessToken)
            // The session has to be stored before the screen is built, because the expected
            // request line ends with this user's access token.
            SessionPrefs.setLoggedIn(true)

            val screen = Robolectric.buildActivity(RequestCertificateActivity::class.java).setup().get()
            val sent = "POST user/request-certification ${user.accessToken}"
            screen.binding.descEdt.setText("Certificate for my 2026 work")
            screen.binding.btnNext.performClick()
            // Gives the screen 100 ms of looper time in which a request could have been sent.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            assertFalse(sent in backend.requests())

            // The file is written into cacheDir and assigned to selectedImage directly, without
            // going through the picker.
            screen.selectedImage = File(screen.cacheDir, "certificate.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32)) }
            screen.binding.btnNext.performClick()
            waitFor { screen.isFinishing }
            // On failure, the message shows every request the backend received.
            assertTrue(backend.requests().toString(), sent in backend.requests())
            assertTrue(screen.isFinishing)
        } finally {
            backend.stop()
        }
    }

    /**
     * Runs the suspending block on the IO dispatcher while waitFor pumps the main looper, so any
     * main-thread work the call needs can run. Once the call completes, runBlocking only hands
     * back its value, or rethrows its exception.
     */
    private fun <T> await(block: suspend () -> T): T {
        val call = CoroutineScope(Dispatchers.IO).async { block() }
        waitFor { call.isCompleted }
        return runBlocking { call.await() }
    }

    /**
     * Waits up to 30 s of real time, advancing the looper by 50 ms on each pass. It does not fail
     * on timeout, so callers assert the condition afterwards.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }
}
