package com.renlaro.app.gigs

import android.Manifest
import android.content.Intent
import android.view.View
import com.renlaro.app.FromStart
import com.renlaro.app.R
import com.renlaro.app.features.outlets.directed.DirectedOutletActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Job 14: a logged-in user taps a gig on the home tab and starts it: the compliance check runs (survey-area-validation)
// and the gig opens by its type (a normal gig its questions, a directed-outlet gig its outlets); a gig whose
// checklist is not done opens the checklist with its event flags.
@RunWith(RobolectricTestRunner::class)
class GigDetailFromStartTest {

    @Test
    fun startChecksComplianceAndOpensTheGigByItsType() {
        val s = FromStart().start()
        try {
            val main = s.logIn()
            shadowOf(s.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

            s.openGig("Shelf availability check").findViewById<View>(R.id.btn_start)!!.performClick()
            assertEquals(1, s.next("com.renlaro.app.actions.OPEN_SURVEY_QUESTIONS").extras?.let { gigOf(it).surveyTask.id })
            assertTrue(s.backend.requests().toString(), s.backend.requests().any { it.startsWith("POST survey/survey-area-validation") })

            s.activity = main
            s.openGig("Map kiosks near you").findViewById<View>(R.id.btn_start)!!.performClick()
            assertTrue(s.open(s.next("com.renlaro.app.actions.OPEN_DIRECTED_OUTLET")) is DirectedOutletActivity)
            s.see("Mama Put Kiosk")

            s.open(Intent("com.renlaro.app.actions.OPEN_OUTLET_CHECKLIST").setPackage(s.app.packageName)
                .putExtra("com.renlaro.app.extras.SURVEY", s.gig(1)))
            s.see("Read the shelf guide")
        } finally {
            s.stop()
        }
    }

    private fun gigOf(extras: android.os.Bundle) =
        androidx.core.os.BundleCompat.getParcelable(extras, "com.renlaro.app.extras.SURVEY", com.renlaro.app.core.data.model.response.Gig::class.java)!!
}
