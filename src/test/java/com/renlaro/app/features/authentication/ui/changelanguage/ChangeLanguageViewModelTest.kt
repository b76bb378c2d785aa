package com.renlaro.app.features.authentication.ui.changelanguage

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.data.preferences.SessionPrefs
import app.language.Language
import com.renlaro.app.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Picking a language saves it and restarts the app from the splash screen in that language.
@RunWith(RobolectricTestRunner::class)
class ChangeLanguageViewModelTest {

    @Test
    fun pickedLanguageIsSavedAndTheAppRestartsInIt() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[ChangeLanguageViewModel::class.java]
        while (shadowOf(app).nextStartedActivity != null) Unit

        viewModel.changeLanguage(Language.fromCode("fr-FR"))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("fr", SessionPrefs.getLanguage())
        assertEquals("fr-FR", SessionPrefs.getLocale())
        val restart: Intent? = generateSequence { shadowOf(app).nextStartedActivity }.lastOrNull { it.action == "com.renlaro.app.actions.OPEN_SPLASH" }
        assertEquals("fr", restart?.getStringExtra("com.renlaro.app.extras.TRANSLATOR_LANGUAGE"))
    }
}
