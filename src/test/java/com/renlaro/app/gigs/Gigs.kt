package com.renlaro.app.gigs

import android.content.Intent
import app.data.result.SuccessResult
import app.di.ApplicationComponentImpl
import com.renlaro.app.FromStart
import com.renlaro.app.RenlaroApp
import com.renlaro.app.core.data.model.response.Gig
import com.renlaro.app.core.data.model.response.SurveyListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/** Gig [id] as the gig list has it from survey/listing: the extra the list hands to OPEN_SURVEY_DETAIL. */
fun FromStart.gig(id: Int): Gig = runBlocking(Dispatchers.IO) {
    val list = ApplicationComponentImpl.createOutletsRepository((app as RenlaroApp).component).getSurveyList(1, "", "")
    ((list as SuccessResult<*>).data as SurveyListResponse).data.first { it.surveyTask.id == id }
}

/** The intent the gig list starts for gig [id] (its detail screen). */
fun FromStart.detailOf(id: Int): Intent =
    Intent("com.renlaro.app.actions.OPEN_SURVEY_DETAIL").setPackage(app.packageName).putExtra("com.renlaro.app.extras.SURVEY", gig(id))
