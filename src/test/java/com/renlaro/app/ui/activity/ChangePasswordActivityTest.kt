package com.renlaro.app.ui.activity

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import app.data.preferences.SessionPrefs
import app.data.result.Result
import app.data.result.SuccessResult
import app.di.ApplicationComponentImpl
import auth.EmailLogin
import com.renlaro.app.R
import com.renlaro.app.RenlaroApp
import com.renlaro.app.core.data.model.response.LoginResponse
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
import org.robolectric.shadows.ShadowToast
import renlaro.backend.RenlaroBackend

// Change password while logged in: a wrong old password shows the server's message; the right one sets the new password.
@RunWith(RobolectricTestRunner::class)
class ChangePasswordActivityTest {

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

    private fun logIn(password: String): Result<*> {
        System.setProperty("renlaro.base_url", backend.url())
        val repository = ApplicationComponentImpl.createRemoteRepository((RuntimeEnvironment.getApplication() as RenlaroApp).component)
        val call = CoroutineScope(Dispatchers.IO).async { EmailLogin(repository).loginWithEmail("ada@example.com", password) }
        return runBlocking { call.await() }
    }

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun wrongOldPasswordShowsTheMessageAndTheRightOneChangesIt() {
        val session = logIn("Password1!") as SuccessResult<*>
        SessionPrefs.saveLoginToken((session.data as LoginResponse).user.accessToken)
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        fun submit(old: String) {
            activity.findViewById<EditText>(R.id.oldPassEdt)!!.setText(old)
            activity.findViewById<EditText>(R.id.newPassEdt)!!.setText("Changed123!")
            activity.findViewById<EditText>(R.id.confirmPassEdt)!!.setText("Changed123!")
            activity.findViewById<Button>(R.id.saveBtn)!!.performClick()
        }

        submit("not-my-password")
        waitUntil { ShadowToast.getLatestToast() != null }
        assertEquals("api_messages.error.INCORRECT_OLD_PASSWORD", ShadowToast.getTextOfLatestToast())
        assertTrue(!activity.isFinishing)

        submit("Password1!")
        waitUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertTrue(logIn("Changed123!") is SuccessResult<*>)
    }
}
