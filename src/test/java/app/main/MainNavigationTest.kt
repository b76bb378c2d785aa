package app.main

import com.renlaro.app.FromStart
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Job 12: logged in from the start, the main screen shows the bottom bar; each tab shows its screen.
@RunWith(RobolectricTestRunner::class)
class MainNavigationTest {

    private val s = FromStart().start()

    @After
    fun stop() = s.stop()

    @Test
    fun theBottomBarOpensEachTab() {
        s.logIn()
        s.see("Shelf availability check")
        s.click("Logs")
        s.see("History")
        s.click("You")
        s.see("Change password")
        s.click("Home")
        s.see("Shelf availability check")
    }
}
