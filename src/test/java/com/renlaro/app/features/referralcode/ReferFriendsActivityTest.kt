package com.renlaro.app.features.referralcode

import android.graphics.Bitmap
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.data.preferences.SessionPrefs
import com.renlaro.app.core.data.model.response.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// Refer friends (started by nothing in the first commit, so opened by its class): the signed-in user's referral
// code is made a QR code and shown in the screen's picture.
@RunWith(RobolectricTestRunner::class)
class ReferFriendsActivityTest {

    @Test
    fun referralCodeIsShownAsQrCode() {
        // The user is saved before the activity is built, so the screen finds a signed-in user
        // when it sets up.
        SessionPrefs.saveUser(User(id = 42, firstName = "Ada"))
        val activity = Robolectric.buildActivity(ReferFriendsActivity::class.java).setup().get()
        // Polls for up to 10 s. Each pass runs 50 ms of main-looper time and sleeps so other
        // threads can finish the picture. On timeout the asserts below fail.
        val end = System.currentTimeMillis() + 10_000
        while (activity.binding.qrCodeIv.drawable == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        // The QR bitmap must be 512 px wide. A null value fails that check too.
        val code = ViewModelProvider(activity)[ReferFriendsViewModel::class.java].referralCodeLiveData.value as Bitmap?
        assertEquals(512, code?.width)
        assertNotNull(activity.binding.qrCodeIv.drawable)
    }
}
