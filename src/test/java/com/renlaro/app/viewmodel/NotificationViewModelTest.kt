package com.renlaro.app.viewmodel

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.data.preferences.SessionPrefs
import app.data.result.SuccessResult
import app.di.ApplicationComponentImpl
import app.renlaro.async.updateNotificationSetting
import auth.EmailLogin
import com.renlaro.app.RenlaroApp
import com.renlaro.app.core.data.model.response.LoginResponse
import com.renlaro.app.ui.helpcenter.HelpCenterActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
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

// Profile tab: switching push notifications off (as the profile's switch does) reaches notification/add-notification
// and is kept on the stored user.
@RunWith(RobolectricTestRunner::class)
class NotificationViewModelTest {

    @Test
    fun switchingNotificationsOffIsSentAndStored() {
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

            val activity = Robolectric.buildActivity(HelpCenterActivity::class.java).setup().get()
            val vm = ViewModelProvider(activity)[NotificationViewModel::class.java]
            vm.viewModelScope.launch { vm.updateNotificationSetting("off") }
            waitFor { SessionPrefs.getUser()?.isNotification == "off" }

            assertTrue(backend.requests().toString(), backend.requests().contains("POST notification/add-notification ${user.accessToken}"))
            assertEquals("off", SessionPrefs.getUser()?.isNotification)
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
