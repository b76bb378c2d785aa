package com.renlaro.app.gigs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.textfield.TextInputLayout
import com.renlaro.app.FromStart
import com.renlaro.app.R
import com.renlaro.app.features.barcodescan.CameraVisionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

// Job 15: gig 1's questions are answered page by page from its detail's Start: an empty mandatory answer is refused
// with the app's message, the text, choice, number and photo answers are given, and Submit uploads the photo
// (signed-url + PUT) and posts survey/survey-response. Job 19: the barcode question takes the scanner's result.
@RunWith(RobolectricTestRunner::class)
class SurveyFromStartTest {

    @Test
    fun surveyIsAnsweredAndItsResponseSent() {
        val s = FromStart().start()
        try {
            s.logIn()
            shadowOf(s.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            s.open(s.detailOf(1)).findViewById<View>(R.id.btn_start)!!.performClick()
            val survey = s.open(s.next("com.renlaro.app.actions.OPEN_SURVEY_QUESTIONS"))
            val pager = survey.findViewById<ViewPager2>(R.id.gig_vp)!!
            s.waitFor { (pager.adapter?.itemCount ?: 0) == 8 }

            s.click("Next")
            assertEquals(0, pager.currentItem)
            assertEquals("This field is required", inputLayout(page(pager))?.error?.toString())
            type(s, pager, "Mama Put Kiosk")
            s.click("Next")
            assertEquals(1, pager.currentItem)
            s.click("Yes")
            s.click("Next")
            s.click("Next")
            assertEquals(3, pager.currentItem)
            type(s, pager, "120")
            s.click("Next")
            s.click("Next")
            assertEquals(5, pager.currentItem)

            s.click("Next")
            assertEquals(5, pager.currentItem)
            page(pager).findViewById<View>(R.id.takePhotoBtn)!!.performClick()
            val pick = shadowOf(survey).nextStartedActivityForResult
            val photo = File(s.app.cacheDir, "shelf.jpg").apply { writeBytes(ByteArray(256) { it.toByte() }) }
            shadowOf(survey).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            s.idle(1)
            s.click("Next")

            // Job 19: the barcode question opens the scanner and takes its decoded text.
            survey.findViewById<EditText>(R.id.barcodeInput)!!.performClick()
            val scan = shadowOf(survey).nextStartedActivityForResult
            assertEquals(CameraVisionActivity::class.java.name, scan.intent.component?.className)
            shadowOf(survey).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("com.renlaro.app.extras.BARCODE_TEXT", "5901234123457"))
            s.idle(1)
            assertEquals("5901234123457", survey.findViewById<EditText>(R.id.barcodeInput)!!.text.toString())
            s.click("Next")
            s.click("Submit")

            s.waitFor { s.backend.requests().any { it.startsWith("POST survey/survey-response") } }
            val requests = s.backend.requests()
            assertTrue(requests.toString(), requests.any { it.startsWith("POST signed-url") })
            assertTrue(requests.toString(), requests.any { it.startsWith("PUT upload/") })
            assertTrue(requests.toString(), requests.any { it.startsWith("POST survey/survey-response") })
        } finally {
            s.stop()
        }
    }

    private fun page(pager: ViewPager2): View =
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView

    private fun type(s: FromStart, pager: ViewPager2, text: String) {
        editText(page(pager))!!.setText(text)
        s.idle(1)
    }

    private fun inputLayout(view: View): TextInputLayout? = when (view) {
        is TextInputLayout -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { inputLayout(view.getChildAt(it)) }
        else -> null
    }

    private fun editText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { editText(view.getChildAt(it)) }
        else -> null
    }
}
