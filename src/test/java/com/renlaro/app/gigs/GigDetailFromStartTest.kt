package com.renlaro.app.gigs

import android.Manifest
import android.content.Intent
import android.view.View
import com.renlaro.app.FromStart
import com.renlaro.app.R
import com.renlaro.app.features.checklist.GigChecklistActivity
import com.renlaro.app.features.checklist.GigChecklistFragment
import com.renlaro.app.features.outlets.directed.DirectedOutletActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Job 14: a logged-in user taps a gig on the home tab and starts it: the compliance check runs (survey-area-validation)
// and the gig opens by its type (a normal gig its questions, a directed-outlet gig its outlets); a gig whose
// checklist is not done opens the checklist with its event flags, and a flag tapped there is submitted.
@RunWith(RobolectricTestRunner::class)
class GigDetailFromStartTest {

    @Test
    fun startChecksComplianceAndOpensTheGigByItsType() {
        val s = FromStart().start()
        try {
            val main = s.logIn()
            // Both location permissions are granted before Start is tapped, so starting is not
            // held at a permission request.
            shadowOf(s.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

            s.openGig("Shelf availability check").findViewById<View>(R.id.btn_start)!!.performClick()
            // The gig handed to the question screen must be gig 1. Missing extras give null and
            // fail the check.
            assertEquals(1, s.next("com.renlaro.app.actions.OPEN_SURVEY_QUESTIONS").extras?.let { gigOf(it).surveyTask.id })
            // The request log is the failure message, so a failed check prints what was sent.
            assertTrue(s.backend.requests().toString(), s.backend.requests().any { it.startsWith("POST survey/survey-area-validation") })

            // Back to the main screen, so the next tap lands on the home tab and not on the
            // question screen just opened.
            s.activity = main
            s.openGig("Map kiosks near you").findViewById<View>(R.id.btn_start)!!.performClick()
            assertTrue(s.open(s.next("com.renlaro.app.actions.OPEN_DIRECTED_OUTLET")) is DirectedOutletActivity)
            s.see("Mama Put Kiosk")

            // Nothing in the first commit produces GigDetailResultHandler case 11 (the only start of
            // OPEN_OUTLET_CHECKLIST), so the checklist opens with its intent.
            val checklist = s.open(Intent("com.renlaro.app.actions.OPEN_OUTLET_CHECKLIST").setPackage(s.app.packageName)
                .putExtra("com.renlaro.app.extras.SURVEY", s.gig(1))) as GigChecklistActivity
            s.see("Read the shelf guide")
            s.click("Read the shelf guide")
            // The flag is posted in the background, so waitFor polls until the event-flags request
            // is logged.
            assertTrue(s.backend.requests().toString(), s.waitFor { s.backend.requests().any { it.startsWith("POST user/event-flags") } })
            val steps = (checklist.supportFragmentManager.fragments.single() as GigChecklistFragment).binding.checklistSteps
            // After the tap, the single checklist step shows as activated.
            assertTrue(s.waitFor { steps.childCount == 1 && steps.getChildAt(0).isActivated })
        } finally {
            s.stop()
        }
    }

    /**
     * Reads the gig from the SURVEY extra. The !! fails the test when the extra is absent.
     */
    private fun gigOf(extras: android.os.Bundle) =
        androidx.core.os.BundleCompat.getParcelable(extras, "com.renlaro.app.extras.SURVEY", com.renlaro.app.core.data.model.response.Gig::class.java)!!
}
