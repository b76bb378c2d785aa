package com.renlaro.app.fcm

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import app.data.preferences.SessionPrefs
import app.data.result.SuccessResult
import app.di.ApplicationComponentImpl
import auth.EmailLogin
import com.google.firebase.messaging.RemoteMessage
import com.renlaro.app.RenlaroApp
import com.renlaro.app.core.data.model.response.LoginResponse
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

// Push notifications: with a logged-in session, a new FCM token reaches user/update-device-token and an
// incoming message is shown as a notification.
@RunWith(RobolectricTestRunner::class)
class AppMessagingServiceTest {

    @Test
    fun newTokenIsRegisteredAndMessageIsShown() {
        val backend = RenlaroBackend()
        backend.start()
        try {
            System.setProperty("renlaro.base_url", backend.url())
            val app = RuntimeEnvironment.getApplication() as RenlaroApp
            val login = await { EmailLogin(ApplicationComponentImpl.createRemoteRepository(app.component)).loginWithEmail("ada@example.com", "Password1!") }
            val user = ((login as SuccessResult<*>).data as LoginResponse).user
            SessionPrefs.saveUser(user)
            SessionPrefs.saveLoginToken(user.accessToken)
            SessionPrefs.setLoggedIn(true)

            val service = Robolectric.buildService(AppMessagingService::class.java).create().get()
            service.onNewToken("fcm-token-1")
            val registered = "POST user/update-device-token ${user.accessToken}"
            waitFor { backend.requests().contains(registered) }
            assertTrue(backend.requests().toString(), backend.requests().contains(registered))
            assertEquals("fcm-token-1", SessionPrefs.preferences.getString("PushToken", null))

            service.onMessageReceived(RemoteMessage(Bundle().apply {
                putString("gcm.notification.title", "New gig")
                putString("gcm.notification.body", "A new gig is near you")
            }))
            val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            waitFor { notifications.allNotifications.isNotEmpty() }
            val shown = notifications.allNotifications.single()
            assertEquals("A new gig is near you", shown.extras.getCharSequence("android.text").toString())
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
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
