package com.renlaro.app.ui.splash

import android.content.Intent
import android.os.Looper
import app.data.preferences.SessionPrefs
import com.renlaro.app.modern.main.ModernMainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The program's start: the launcher intent opens the splash, which routes by the saved log-in state. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private fun start(loggedIn: Boolean): Intent? {
        SessionPrefs.preferences.edit().putBoolean("IsLoginPref", loggedIn).commit()
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        assertEquals(SplashActivity::class.java.name, app.packageManager.resolveActivity(launcher, 0)!!.activityInfo.name)
        Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun loggedOutOpensAuthentication() {
        assertEquals("com.renlaro.app.actions.OPEN_AUTHENTICATION", start(false)?.action)
    }

    @Test
    fun loggedInOpensMainScreen() {
        assertEquals(ModernMainActivity::class.java.name, start(true)?.component?.className)
    }
}
