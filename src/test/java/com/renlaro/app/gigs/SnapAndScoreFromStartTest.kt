/*
 * Runs the Snap & Score gig end to end. Location permissions and an enabled GPS provider are set
 * before the gig's detail screen opens. Start's camera intent is answered by writing a JPEG to the
 * file the intent names and returning RESULT_OK. The request log then confirms the upload and the
 * posted response. A simulated location fix follows, after which the detail's analysis intent is
 * read, its id checked, and the opened screen checked for its score text and for the absence of
 * any progress-bar semantics.
 */
package com.renlaro.app.gigs

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.content.IntentCompat
import com.renlaro.app.FromStart
import com.renlaro.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

// Job 17: the Snap & Score gig's Start takes the photo, which is uploaded and sent as the gig's response; once the
// detail has a location fix it fetches the analysis (survey/snap-and-score/{id}) and opens OPEN_SNAP_AND_SCORE,
// whose spinner goes when the analysis is shown with its score and reviews.
@RunWith(RobolectricTestRunner::class)
class SnapAndScoreFromStartTest {

    @Test
    fun photoFromTheGigIsScoredAndTheAnalysisShown() {
        val s = FromStart().start()
        try {
            s.logIn()
            // Permissions and the provider are set up before openGig, so the detail screen finds
            // location available when it starts.
            shadowOf(s.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            val locations = s.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)

            val detail = s.openGig("Snap your breakfast")
            detail.findViewById<View>(R.id.btn_start)!!.performClick()
            val camera = s.next(MediaStore.ACTION_IMAGE_CAPTURE)
            // The camera intent carries the output Uri. The photo has to be written there, because
            // the result intent returned below is null.
            val output = IntentCompat.getParcelableExtra(camera, MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
            val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFFC08040.toInt()) }
            // The file is written under cacheDir by the Uri's last path segment. This relies on
            // the output Uri naming a file directly in the cache directory.
            File(s.app.cacheDir, output.lastPathSegment!!).outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            shadowOf(detail).receiveResult(camera, Activity.RESULT_OK, null)
            assertTrue(s.waitFor { s.backend.requests().any { it.startsWith("POST survey/survey-response") } })
            assertTrue(s.backend.requests().any { it.startsWith("PUT upload/") })

            // The fix is simulated only after the response was posted; the analysis intent is read
            // after it.
            shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 6.45; longitude = 3.39 })
            val analysis = s.next("com.renlaro.app.actions.OPEN_SNAP_AND_SCORE")
            // A missing extra reads as the default 0, so it fails this check rather than passing
            // silently.
            assertEquals(2, analysis.getIntExtra("com.renlaro.app.extras.SNAP_AND_SCORE_ID", 0))
            s.open(analysis)
            s.see("100 Great")
            s.see("2 of 2 questions answered")
            // No node carrying ProgressBarRangeInfo means the spinner is no longer in the tree.
            assertTrue(s.nodes().none { SemanticsProperties.ProgressBarRangeInfo in it.config })
        } finally {
            s.stop()
        }
    }
}
