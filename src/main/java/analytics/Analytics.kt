/*
 * Collects named events with Bundle parameters and writes each one to the log under the Analytics
 * tag. The two track methods build their bundles and pass them through logEvent.
 */
package analytics

import android.os.Bundle
import timber.log.Timber

// The app's event log: each event is a name with its parameters.
open class Analytics {

    fun trackNotificationOpened(surveyId: Long, notificationType: String) {
        val params = Bundle()
        params.putLong("survey_id", surveyId)
        params.putString("notification_type", notificationType)
        logEvent("notification_opened", params)
    }

    fun trackSkill(skillType: String) {
        val params = Bundle()
        params.putString("skill_type", skillType)
        logEvent("ela_skill_used", params)
    }

    fun logEvent(name: String, params: Bundle) {
        // The bundle is turned into a key-to-value map so the log line shows every parameter with
        // its value.
        Timber.tag("Analytics").i("%s %s", name, params.keySet().associateWith { params.get(it) })
    }
}
