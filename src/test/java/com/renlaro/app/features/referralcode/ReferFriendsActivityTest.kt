package com.renlaro.app.features.referralcode

import android.graphics.Bitmap
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.data.preferences.SessionPrefs
import com.renlaro.app.core.data.model.response.User
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// Refer friends: the screen shows the signed-in user's referral code as a QR code.
@RunWith(RobolectricTestRunner::class)
class ReferFriendsActivityTest {

    @Test
    fun referralCodeIsShownAsQrCode() {
        SessionPrefs.saveUser(User(id = 42, firstName = "Ada"))
        val activity = Robolectric.buildActivity(ReferFriendsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val code = ViewModelProvider(activity)[ReferFriendsViewModel::class.java].referralCodeLiveData.value as Bitmap?
        assertEquals(512, code?.width)
    }
}
