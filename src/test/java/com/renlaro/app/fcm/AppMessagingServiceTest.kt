/*
 * Checks push handling from a logged-in start. FromStart brings up the app and backend, and logIn
 * stores a session token. The messaging service is then built by Robolectric and its callbacks are
 * called directly. The token step passes only when the backend's request log holds a line that
 * pairs the device-token endpoint with that same session token. The message step reads the body
 * text of the notification the service posts.
 */
package com.renlaro.app.fcm

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import app.data.preferences.SessionPrefs
import com.google.firebase.messaging.RemoteMessage
import com.renlaro.app.FromStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Job 29, push from the start: a user who logged in through the app's form gets a new FCM token, which reaches
// user/update-device-token with the session's token, and an incoming message is shown as a notification.
@RunWith(RobolectricTestRunner::class)
class AppMessagingServiceTest {

    @Test
    fun newTokenIsRegisteredAndMessageIsShown() {
        val s = FromStart().start()
        try {
            s.logIn()
            // Read after logIn, so the expected request line carries the same token the app sends
            // as its session.
            val session = SessionPrefs.preferences.getString(SessionPrefs.KEY_LOGIN_TOKEN, null)
            val service = Robolectric.buildService(AppMessagingService::class.java).create().get()
            service.onNewToken("fcm-token-1")
            val registered = "POST user/update-device-token $session"
            // Checked through waitFor rather than at once; on failure the message lists every
            // request the backend logged.
            assertTrue(s.backend.requests().toString(), s.waitFor { registered in s.backend.requests() })
            assertEquals("fcm-token-1", SessionPrefs.preferences.getString("PushToken", null))

            // The gcm.notification keys make RemoteMessage report a notification payload with this
            // title and body.
            service.onMessageReceived(RemoteMessage(Bundle().apply {
                putString("gcm.notification.title", "New gig")
                putString("gcm.notification.body", "A new gig is near you")
            }))
            val notifications = shadowOf(s.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            s.waitFor { notifications.allNotifications.isNotEmpty() }
            // single() also fails if the message posted more than one notification; android.text
            // is the notification's body extra.
            assertEquals("A new gig is near you", notifications.allNotifications.single().extras.getCharSequence("android.text").toString())
        } finally {
            s.stop()
        }
    }
}
