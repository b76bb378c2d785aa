package com.renlaro.app.ui.socials

import android.app.Activity
import android.content.Intent
import app.ui.compose.NavigationAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Our socials: the app's navigation action (the profile rows' OPEN_OUR_SOCIALS) opens the screen; its buttons open
// the company's pages in the browser.
@RunWith(RobolectricTestRunner::class)
class OurSocialsActivityTest {

    @Test
    fun navigationOpensSocialsAndAButtonOpensItsPage() {
        val app = RuntimeEnvironment.getApplication()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationAction(host, 5).invoke()
        val open = shadowOf(app).nextStartedActivity
        assertEquals(OurSocialsActivity::class.java.name, app.packageManager.resolveActivity(open, 0)?.activityInfo?.name)

        val socials = Robolectric.buildActivity(OurSocialsActivity::class.java, open).setup().get()
        assertTrue(socials.binding.twitterBtn.text.isNotEmpty())
        socials.binding.instagramBtn.performClick()
        val page = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://www.instagram.com/examplecompany/", page.dataString)
    }
}
