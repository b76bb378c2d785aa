package app.outlets.directed

import android.Manifest
import android.content.Intent
import android.view.View
import com.renlaro.app.FromStart
import com.renlaro.app.R
import com.renlaro.app.features.outlets.directed.DirectedOutletActivity
import com.renlaro.app.gigs.openGig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Job 16: the directed outlets of the gig "Map kiosks near you" (Ada is ~100 m from Mama Put Kiosk, km from the
// others): only an outlet within the distance limit (Remote Config max_outlet_distance) starts the survey; a farther
// one shows the way there. The map page has the same outlets.
@RunWith(RobolectricTestRunner::class)
class DirectedOutletsFragmentTest {

    @Test
    fun onlyOutletsWithinTheDistanceLimitStartTheSurvey() {
        // The finally block stops the backend even when an assertion fails.
        val s = FromStart().start()
        try {
            s.logIn()
            // Granted before the gig opens, as the outlets' distances depend on where Ada is.
            shadowOf(s.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            s.openGig("Map kiosks near you").findViewById<View>(R.id.btn_start)!!.performClick()
            val outlets = s.open(s.next("com.renlaro.app.actions.OPEN_DIRECTED_OUTLET")) as DirectedOutletActivity
            s.see("Mama Put Kiosk")
            val list = outlets.supportFragmentManager.fragments.filterIsInstance<DirectedOutletsFragment>().single()
            s.waitFor { list.adapter.itemCount == 3 }

            val rows = list.binding.directedOutletRv
            // Nothing lays the RecyclerView out here. The manual measure and the 1080x4000 layout
            // bind the rows, so findViewHolderForAdapterPosition returns them.
            rows.measure(0, 0); rows.layout(0, 0, 1080, 4000)
            // Row 0 is the near outlet and row 1 a far one; the list's order decides which is
            // which.
            val near = rows.findViewHolderForAdapterPosition(0) as QuestionTextWatcher
            val far = rows.findViewHolderForAdapterPosition(1) as QuestionTextWatcher
            assertEquals("Mama Put Kiosk", near.binding.outlet?.outletName)

            near.binding.actionBtn.performClick()
            // Only the near outlet opens the survey, and it does so with the outlet's id in the
            // extras.
            assertEquals(501L, s.next("com.renlaro.app.actions.OPEN_SURVEY_QUESTIONS").extras?.get("com.renlaro.app.extras.OUTLET_LOCATION_ENTITY_ID"))

            far.binding.actionBtn.performClick()
            // The far row opens a directions link instead; only the link's host is checked.
            assertEquals("www.google.com", s.next(Intent.ACTION_VIEW).data?.host)

            // The map page pages the same outlets into its row of cards.
            outlets.binding.toggleBtn.performClick()
            // Looked up on each call, because the map fragment appears only after the toggle.
            val map = { outlets.supportFragmentManager.fragments.filterIsInstance<DirectedOutletMapFragment>().singleOrNull() }
            s.waitFor { map()?.outletAdapter?.itemCount == 3 }
            // Compares the loaded items by name, so both pages must show the same outlets in the
            // same order.
            assertEquals(list.adapter.snapshot().items.map { it.outletName }, map()!!.outletAdapter.snapshot().items.map { it.outletName })
        } finally {
            s.stop()
        }
    }
}
