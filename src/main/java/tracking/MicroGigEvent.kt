package tracking

import analytics.Analytics
import android.os.Bundle
import app.sdk.core.ServiceAdapter
import timber.log.Timber

/**
 * Logs that the micro gig [surveyId] was submitted on one side of the analytics client (io.sentry.j1_2 kind 26 holds
 * the Firebase side, a ServiceAdapter, in b and the SuprSend side, a TrackingHelper, in c).
 */
fun Any?.microGig(surveyId: Int) {
    when (this) {
        is ServiceAdapter -> Analytics().logEvent(
            "micro_gig_submitted",
            Bundle().apply { putLong("survey_id", surveyId.toLong()) }
        )
        is TrackingHelper -> Timber.i("suprsend event micro_gig_submitted survey_id=%d", surveyId)
        else -> Timber.w("micro_gig_submitted %d: no analytics side %s", surveyId, this)
    }
}
