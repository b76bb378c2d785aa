package com.renlaro.app.ui.splash

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The start's update check: the Remote Config fetch runs, and on a device without Play services the splash goes on.
@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {

    @Test
    fun updateCheckWithoutPlayServicesLetsTheStartGoOn() {
        val viewModel = SplashViewModel(RuntimeEnvironment.getApplication())
        shadowOf(Looper.getMainLooper()).idle()
        // After the main looper is idled, updateResult holds Unit: the check finished without Play
        // services and let the start go on.
        assertEquals(Unit, viewModel.updateResult.value)
    }
}
