package com.renlaro.app.gigs

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import app.screens.SwitchLambda
import com.renlaro.app.FromStart
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

// Job 16: manage my outlets (OPEN_MANAGE_OUTLETS) leads to the outlet search; the searched outlet is chosen and
// claimed with its photo (request-verification), and then shows among the user's pending outlets.
@RunWith(RobolectricTestRunner::class)
class ManageOutletsFromStartTest {

    @Test
    fun outletIsSearchedClaimedAndListedAsPending() {
        val s = FromStart().start()
        try {
            s.logIn()
            val manage = Intent("com.renlaro.app.actions.OPEN_MANAGE_OUTLETS").setPackage(s.app.packageName)
            s.open(manage)
            s.see("My outlets")
            // Before the claim, the outlet is not among the user's outlets.
            assertTrue(s.texts().none { it == "Corner Shop Yaba" })

            s.click("Claim an outlet")
            val search = s.open(s.next("com.renlaro.app.actions.OPEN_OUTLET_SEARCH"))
            // The search field may not be in the view tree yet when the screen opens.
            s.waitFor { searchView(search.window.decorView) != null }
            // Passing true submits the query, as the keyboard's search key would.
            searchView(search.window.decorView)!!.setQuery("corner", true)
            s.click("Corner Shop Yaba")
            // The outlet's photo as the camera hands it to the search screen.
            val photo = File(s.app.cacheDir, "shop.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
            SwitchLambda(search, 11)(Uri.fromFile(photo), null, photo)
            s.waitFor { s.backend.requests().any { it.startsWith("POST outlets/request-verification/503") } }
            assertTrue(s.backend.requests().any { it.startsWith("PUT upload/") })

            // Opening the screen again reloads it, so the pending outlets are fetched after the
            // claim.
            s.open(manage)
            s.see("Corner Shop Yaba")
            assertTrue(s.backend.requests().any { it.startsWith("GET outlets/pending-shops") })
        } finally {
            s.stop()
        }
    }

    /**
     * Depth-first search: returns the first SearchView under [view], or null when there is none.
     */
    private fun searchView(view: View): SearchView? = when (view) {
        is SearchView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { searchView(view.getChildAt(it)) }
        else -> null
    }
}
