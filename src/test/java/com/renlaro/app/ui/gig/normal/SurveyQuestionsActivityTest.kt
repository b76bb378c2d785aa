package com.renlaro.app.ui.gig.normal

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import app.data.preferences.SessionPrefs
import app.data.result.SuccessResult
import app.di.ApplicationComponentImpl
import auth.EmailLogin
import com.renlaro.app.R
import com.renlaro.app.RenlaroApp
import com.renlaro.app.core.data.model.response.LoginResponse
import com.renlaro.app.core.data.model.response.SurveyListResponse
import com.renlaro.app.features.barcodescan.CameraVisionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renlaro.backend.RenlaroBackend
import java.time.Duration

// Job 19 (barcode): a barcode question opens CameraVisionActivity for the survey, and the scanner's decoded text
// comes back as the question's answer. (The camera and ML Kit decoding are device stand-ins and are not run.)
@RunWith(RobolectricTestRunner::class)
class SurveyQuestionsActivityTest {

    @Test
    fun barcodeQuestionScansThroughCameraVisionAndTakesTheDecodedText() {
        val backend = RenlaroBackend()
        backend.start()
        try {
            System.setProperty("renlaro.base_url", backend.url())
            val app = RuntimeEnvironment.getApplication() as RenlaroApp
            val login = await { EmailLogin(ApplicationComponentImpl.createRemoteRepository(app.component)).loginWithEmail("ada@example.com", "Password1!") }
            val user = ((login as SuccessResult<*>).data as LoginResponse).user
            SessionPrefs.saveUser(user)
            SessionPrefs.saveLoginToken(user.accessToken)
            SessionPrefs.setLoggedIn(true)
            val list = await { ApplicationComponentImpl.createOutletsRepository(app.component).getSurveyList(1, "", "") }
            val gig = ((list as SuccessResult<*>).data as SurveyListResponse).data.first { it.surveyTask.id == 1 }
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

            val intent = Intent(app, SurveyQuestionsActivity::class.java).putExtra("com.renlaro.app.extras.SURVEY", gig)
            val activity = Robolectric.buildActivity(SurveyQuestionsActivity::class.java, intent).setup().get()
            val pager = activity.findViewById<ViewPager2>(R.id.gig_vp)!!
            waitFor { (pager.adapter?.itemCount ?: 0) > 0 }
            pager.setCurrentItem(6, false) // gig 1's seventh question (id 17) is the barcode question
            repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

            activity.findViewById<EditText>(R.id.barcodeInput)!!.performClick()
            val scan = shadowOf(activity).nextStartedActivityForResult
            assertEquals(CameraVisionActivity::class.java.name, scan.intent.component?.className)
            assertEquals(1, scan.intent.getIntExtra("com.renlaro.app.extras.SURVEY_ID", 0))

            shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK,
                Intent().putExtra("com.renlaro.app.extras.BARCODE_TEXT", "5901234123457"))
            repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
            assertEquals("5901234123457", activity.findViewById<EditText>(R.id.barcodeInput)!!.text.toString())
        } finally {
            backend.stop()
        }
    }

    private fun <T> await(block: suspend () -> T): T {
        val call = CoroutineScope(Dispatchers.IO).async { block() }
        waitFor { call.isCompleted }
        return runBlocking { call.await() }
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }
}
