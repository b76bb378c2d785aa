package com.renlaro.app.features.deleteprofile

import android.content.Intent
import android.os.Looper
import app.data.preferences.SessionPrefs
import app.data.result.SuccessResult
import app.di.ApplicationComponentImpl
import auth.EmailLogin
import com.renlaro.app.RenlaroApp
import com.renlaro.app.core.data.model.response.LoginResponse
import com.renlaro.app.features.deleteprofile.databinding.ActivityDeleteAccountBinding
import com.renlaro.app.ui.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renlaro.backend.RenlaroBackend
import java.time.Duration

// Delete account: OPEN_DELETE_ACCOUNT opens the screen; typing DELETE enables the button, which deletes the
// account on the server, clears the session and restarts at the splash.
@RunWith(RobolectricTestRunner::class)
class DeleteAccountActivityTest {

    @Test
    fun typingDeleteAndConfirmingDeletesTheAccount() {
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

            val open = Intent("com.renlaro.app.actions.OPEN_DELETE_ACCOUNT").setPackage(app.packageName)
            val resolved = app.packageManager.resolveActivity(open, 0)
            assertEquals(DeleteAccountActivity::class.java.name, resolved?.activityInfo?.name)
            val activity = Robolectric.buildActivity(DeleteAccountActivity::class.java, open).setup().get()
            val binding = ActivityDeleteAccountBinding.bind(activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))
            binding.confirmDeleteEdt.setText("delet")
            assertFalse(binding.btnDelete.isEnabled)
            binding.confirmDeleteEdt.setText("DELETE")
            assertTrue(binding.btnDelete.isEnabled)
            binding.btnDelete.performClick()

            waitFor { shadowOf(app).peekNextStartedActivity() != null }
            assertTrue(backend.requests().toString(), backend.requests().contains("POST user/delete ${user.accessToken}"))
            org.junit.Assert.assertNull(SessionPrefs.getUser())
            assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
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
