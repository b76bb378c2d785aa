package app.main

import com.renlaro.app.FromStart
import com.renlaro.app.core.data.model.response.Gig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Job 12: logged in from the start, the main screen shows the bottom bar of the five tabs. Home lists the gigs of
// survey/listing and opens a gig's detail; logs lists the user's responses and opens one's detail; you shows the
// settings card.
@RunWith(RobolectricTestRunner::class)
class MainNavigationTest {

    private val s = FromStart().start()

    @After
    fun stop() = s.stop()

    @Test
    fun theBottomBarOpensEachTab() {
        s.logIn()
        listOf("Home", "Logs", "Ela", "Wallet", "You").forEach { s.see(it) }
        s.see("Shelf availability check")
        s.see("Snap your breakfast")
        s.click("Shelf availability check")
        val detail = s.next("com.renlaro.app.actions.OPEN_SURVEY_DETAIL")
        @Suppress("DEPRECATION")
        assertEquals(1, detail.getParcelableExtra<Gig>("com.renlaro.app.extras.SURVEY")!!.surveyTask.id)

        s.click("Logs")
        s.see("History")
        s.click("Shelf availability check")
        s.see("Clear photos, thank you")
        assertTrue(s.backend.requests().toString(), s.backend.requests().any { it.startsWith("GET survey/history-listing") })

        s.click("You")
        s.see("Change password")
        s.click("Home")
        s.see("Shelf availability check")
    }
}
