package com.renlaro.app.ui.activity

import android.content.Intent
import androidx.core.os.bundleOf
import app.data.result.UiResult
import com.renlaro.app.core.data.model.response.Gig

/** Opens the questions screen of a single-question gig once the gig was started ([handle] with its start result). */
class SingleQuestionLaunchHandler(private val activity: GigDetailActivity) {

    fun handle(result: UiResult<Any?>, gig: Gig?) {
        result.onSuccess(activity) {
            gig ?: return@onSuccess
            val intent = Intent("com.renlaro.app.actions.OPEN_SURVEY_QUESTIONS").setPackage(activity.packageName)
            intent.putExtras(bundleOf("com.renlaro.app.extras.SURVEY" to gig, "com.renlaro.app.extras.RECURRING_RUN_ID" to gig.recurringRunId))
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
