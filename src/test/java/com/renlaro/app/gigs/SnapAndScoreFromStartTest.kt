package com.renlaro.app.gigs

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import com.google.gson.JsonParser
import app.data.preferences.SessionPrefs
import com.renlaro.app.FromStart
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Job 17: once a Snap & Score photo is sent, OPEN_SNAP_AND_SCORE shows the analysis: the spinner goes when
// survey/snap-and-score/{id} answers, and the score and its reviews show.
@RunWith(RobolectricTestRunner::class)
class SnapAndScoreFromStartTest {

    @Test
    fun analysisLeavesTheSpinnerAndShowsTheScore() {
        val s = FromStart().start()
        try {
            s.logIn()
            sendBreakfast(s.backend.url(), SessionPrefs.preferences.getString(SessionPrefs.KEY_LOGIN_TOKEN, null)!!)

            s.open(Intent("com.renlaro.app.actions.OPEN_SNAP_AND_SCORE").setPackage(s.app.packageName)
                .putExtra("com.renlaro.app.extras.SNAP_AND_SCORE_ID", 2))
            s.see("50 Good")
            s.see("1 of 2 questions answered")
            assertTrue(s.nodes().none { SemanticsProperties.ProgressBarRangeInfo in it.config })
        } finally {
            s.stop()
        }
    }

    // The photo the Snap & Score camera sends: uploaded to a signed address, then the response posted.
    private fun sendBreakfast(url: String, token: String) {
        val http = OkHttpClient()
        val json = "application/json".toMediaType()
        fun post(path: String, body: String) = http.newCall(
            Request.Builder().url(url + path).header("Authorization", "Bearer $token").post(body.toRequestBody(json)).build(),
        ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        val signed = post("signed-url", """{"fileType":"jpg","surveyId":"2","key":"breakfast"}""").getAsJsonObject("data")
        http.newCall(Request.Builder().url(signed["uploadUrl"].asString).put(byteArrayOf(1, 2, 3).toRequestBody()).build()).execute().close()
        post("survey/survey-response", """{"survey_id":2,"user_id":0,"response":[{"question_id":21,"answer":"${signed["url"].asString}"}]}""")
    }
}
