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

// Job 15: gig 1's questions open from its detail's Start and are answered page by page: Next on an empty mandatory
// answer is refused with the app's message and stays; the typed answer is taken and the next question shows.
@RunWith(RobolectricTestRunner::class)
class SurveyFromStartTest {

    @Test
    fun emptyMandatoryAnswerIsRefusedAndATypedOneMovesOn() {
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
