package com.renlaro.app.gigs

import android.app.Activity
import app.data.result.SuccessResult
import app.di.ApplicationComponentImpl
import com.renlaro.app.FromStart
import com.renlaro.app.RenlaroApp
import com.renlaro.app.core.data.model.response.Gig
import com.renlaro.app.core.data.model.response.SurveyListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/** Taps the gig [title] on the home tab and opens the detail screen it starts (OPEN_SURVEY_DETAIL). */
fun FromStart.openGig(title: String): Activity {
    // The detail screen is the next activity started with OPEN_SURVEY_DETAIL after the tap.
    click(title)
    return open(next("com.renlaro.app.actions.OPEN_SURVEY_DETAIL"))
}

/** Gig [id] as the gig list has it from survey/listing: the extra the list hands to OPEN_SURVEY_DETAIL. */
fun FromStart.gig(id: Int): Gig = runBlocking(Dispatchers.IO) {
    // Asks for page 1 with empty filters. The cast fails on a non-success result, and first throws
    // when no gig has [id].
    val list = ApplicationComponentImpl.createOutletsRepository((app as RenlaroApp).component).getSurveyList(1, "", "")
    ((list as SuccessResult<*>).data as SurveyListResponse).data.first { it.surveyTask.id == id }
}
