package com.renlaro.app.gigs

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import com.renlaro.app.FromStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Job 18: OPEN_LEADER_BOARD shows the all-time ranking first, pages through it as the list reaches its end, and
// "This week" loads that period's ranking (user/leaderboard).
@RunWith(RobolectricTestRunner::class)
class LeaderboardFromStartTest {

    @Test
    fun leaderboardShowsAndPagesBothPeriods() {
        val s = FromStart().start()
        try {
            s.logIn()
            s.open(Intent("com.renlaro.app.actions.OPEN_LEADER_BOARD").setPackage(s.app.packageName))
            s.see("Chidi")
            // In the all-time ranking Chidi is above Amina. "This week" reverses them further
            // down.
            assertTrue(s.texts().indexOf("Chidi") < s.texts().indexOf("Amina"))

            scrollToEnd(s)
            s.see("Kato")
            // Two leaderboard requests: the first page, then the next after scrolling. The weekly
            // ranking adds two more, making 4.
            assertEquals(2, pages(s))

            s.click("This week")
            s.see("Amina")
            assertTrue(s.texts().indexOf("Amina") < s.texts().indexOf("Chidi"))
            scrollToEnd(s)
            assertEquals(4, pages(s))
        } finally {
            s.stop()
        }
    }

    // Scrolls the ranking to its last row, twice (the second time after the next page came in).
    private fun scrollToEnd(s: FromStart) = repeat(2) {
        // Every scrollable node is pushed 100,000 px down, far past any row, so the list reaches
        // its end.
        s.nodes().filter { SemanticsActions.ScrollBy in it.config }.forEach { list ->
            list.config[SemanticsActions.ScrollBy].action!!(0f, 100_000f)
        }
        s.idle(2)
    }

    private fun pages(s: FromStart) = s.backend.requests().count { it.startsWith("GET user/leaderboard") }
}
