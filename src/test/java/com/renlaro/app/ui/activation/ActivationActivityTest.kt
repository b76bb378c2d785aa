package com.renlaro.app.ui.activation

import android.content.Intent
import android.os.Looper
import app.data.preferences.SessionPrefs
import app.data.result.SuccessResult
import app.di.ApplicationComponentImpl
import auth.EmailLogin
import com.renlaro.app.RenlaroApp
import com.renlaro.app.core.data.model.response.LoginResponse
import com.renlaro.app.modern.main.ModernMainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renlaro.backend.RenlaroBackend

// Activation: the names typed in go to `user/update-profile`; the updated user is saved and the main screen opens.
@RunWith(RobolectricTestRunner::class)
class ActivationActivityTest {

    companion object {
        private val backend = RenlaroBackend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            System.setProperty("renlaro.base_url", backend.url())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    private fun <T> await(block: suspend () -> T): T {
        val call = CoroutineScope(Dispatchers.IO).async { block() }
        while (!call.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return runBlocking { call.await() }
    }

    @Test
    fun namesActivateTheAccountAndOpenTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        val repository = ApplicationComponentImpl.createRemoteRepository((app as RenlaroApp).component)
        val login = await { EmailLogin(repository).loginWithEmail("ada@example.com", "Password1!") }
        SessionPrefs.saveLoginToken(((login as SuccessResult<*>).data as LoginResponse).user.accessToken)

        val intent = Intent("com.renlaro.app.actions.OPEN_ACTIVATION").setPackage(app.packageName)
        val activity = Robolectric.buildActivity(ActivationActivity::class.java, intent).setup().get()
        activity.binding.firstNameEdt.setText("Grace")
        activity.binding.lastNameEdt.setText("Hopper")
        activity.binding.btnSubmit.performClick()

        val end = System.currentTimeMillis() + 10_000
        while (shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(ModernMainActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        assertEquals("Grace", SessionPrefs.getUser()?.firstName)
        assertEquals("Hopper", SessionPrefs.getUser()?.lastName)
    }
}
