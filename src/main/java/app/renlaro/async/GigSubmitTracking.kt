package app.renlaro.async

import analytics.Analytics
import android.os.Bundle
import com.renlaro.app.viewmodel.GigViewModel
import io.sentry.j1_2

/** The gig screens' analytics client. */
val GigViewModel.trackingHelper: j1_2
    get() = sentry

/** Logs that submitting the answers of the gig [surveyId] failed. */
fun j1_2.logGigSubmissionFailed(surveyId: Int) {
    Analytics().logEvent("gig_submission_failed", Bundle().apply { putLong("survey_id", surveyId.toLong()) })
}
