package com.renlaro.app.modern.wallet

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renlaro.app.FromStart
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Job 20: from the start, the wallet tab shows the balance in the user's display currency (NGN) at the exchange rate
// it fetched, and the transactions grouped by date (newest first), the next page loading at the end of the list.
@RunWith(RobolectricTestRunner::class)
class WalletTest {

    /**
     * JUnit builds a new instance for each test, so every test gets its own fresh start, stopped
     * again in stop().
     */
    private val s = FromStart().start()

    @After
    fun stop() = s.stop()

    @Test
    fun balanceInTheDisplayCurrencyAndTransactionsByDatePaged() {
        s.logIn()
        s.click("Wallet")
        s.see("1 USD = 1550.0 NGN")
        // At the rate shown above, 38750.00 NGN is 25 × 1550, and the rows below are 15 × 1550 =
        // 23250 and 10 × 1550 = 15500.
        s.see("₦38750.00 NGN")
        assertTrue(s.backend.requests().any { it.startsWith("GET payment/exchange") })
        // the dates newest first, each with its transactions
        for (i in 0 until 10) {
            // This stops as soon as the older row is placed, after at most ten 150-pixel scrolls.
            if (placed("Shelf check  ₦23250.00 NGN") != null) break
            scroll(150f)
        }
        s.see("Price survey  ₦15500.00 NGN")
        // A smaller y is higher on screen, so the newer date sits above the older one.
        assertTrue(top("Price survey  ₦15500.00 NGN") < top("Shelf check  ₦23250.00 NGN"))
        // down to the list's end: the second page (the two oldest transactions) loads
        for (i in 0 until 40) {
            // This stops scrolling once a second listing request shows that the next page was
            // asked for, after at most 40 scrolls.
            if (s.backend.requests().count { it.startsWith("GET transaction/listing") } >= 2) break
            scroll(300f)
        }
        // The large scrolls bring the newly loaded rows at the list's end into view.
        repeat(3) { scroll(3000f) }
        s.see("Store visit 10  ₦3100.00 NGN")
    }

    // A lazy list also holds items composed ahead and not placed; only placed ones have a position on screen.
    private fun placed(text: String) = s.nodes().firstOrNull { node ->
        node.layoutInfo.isPlaced && node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
    }

    /**
     * If the text is not placed, !! throws and fails the test.
     */
    private fun top(text: String): Float = placed(text)!!.positionInRoot.y

    private fun scroll(by: Float) {
        // Every scrollable node on screen is scrolled by the same number of pixels.
        s.nodes().filter { SemanticsActions.ScrollBy in it.config }.forEach { it.config[SemanticsActions.ScrollBy].action!!(0f, by) }
        s.idle(1)
    }
}
