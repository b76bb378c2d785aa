/*
 * Opens the survey detail screen when a dialog button is clicked, passing along the survey id, the
 * notification type and a flag saying it was opened from a notification. The dialog itself and
 * which button was pressed are ignored.
 */
package app.main

import android.content.DialogInterface
import android.content.Intent
import androidx.core.os.bundleOf
import com.renlaro.app.modern.main.ModernMainActivity

class SurveyNotificationClickListener(
    val activity: ModernMainActivity,
    val surveyId: Long,
    val notificationType: String,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The explicit package limits this implicit action to this app's own components.
        activity.startActivity(
            Intent("com.renlaro.app.actions.OPEN_SURVEY_DETAIL")
                .setPackage(activity.packageName)
                .putExtras(bundleOf("com.renlaro.app.extras.SURVEY_ID" to surveyId))
                .putExtra("com.renlaro.app.extras.OPEN_FROM_NOTIFICATION", true)
                .putExtra("com.renlaro.app.extras.NOTIFICATION_TYPE", notificationType),
        )
    }
}
