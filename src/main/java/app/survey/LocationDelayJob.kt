package app.survey

import com.renlaro.app.ui.gig.normal.SurveyQuestionsActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Waits a second, then asks for location services if they are still off
suspend fun LocationDelayJob(activity: SurveyQuestionsActivity) {
    delay(1_000)
    // Uses Dispatchers.Main when jobHolder is null.
    withContext(activity.jobHolder ?: kotlinx.coroutines.Dispatchers.Main) {
        // Checked after the delay, so no dialog if GPS came on meanwhile.
        if (!activity.locationHandler.isGpsEnabled()) {
            activity.showGpsRationaleDialog(activity)
        }
    }
}
