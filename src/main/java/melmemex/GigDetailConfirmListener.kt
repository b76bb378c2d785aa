/*
 * Handles dialog buttons for the gig detail and survey flows, with kind deciding how the two
 * untyped arguments are cast. Kind 0 opens the complete-profile screen with the gig. Kind 1
 * attaches a cropped image to an image-upload question and clears its error. Any other kind logs
 * the user out and returns to authentication. Arguments in the wrong slot make the casts throw.
 */
package melmemex

import app.analytics2.AnalyticsHolder
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import androidx.core.os.bundleOf
import app.suprsend.SSApi
import app.chatbot.ChatSessionProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.renlaro.app.core.data.model.response.Gig
import com.renlaro.app.databinding.ItemAnswerMultipleImagesUploadBinding
import com.renlaro.app.ui.activity.GigDetailActivity
import app.data.preferences.SessionPrefs
import app.survey.question.ImageUploadViewHolder
import java.io.File

class GigDetailConfirmListener(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : DialogInterface.OnClickListener {
    override fun onClick(p0: DialogInterface?, p1: Int) {
        when (kind) {
            0 -> {
                val activity   = first as GigDetailActivity
                val dryGig      = second as Gig
                activity.startActivity(Intent("com.renlaro.app.actions.OPEN_COMPLETE_PROFILE").setPackage(activity.getPackageName()).apply{putExtras(bundleOf("com.renlaro.app.extras.SURVEY" to dryGig))})
            }
            1 -> {
                // Kind 1 expects the view holder in first and the cropped file in second. Kind 0
                // expects the activity first and the gig second.
                val cropFile   = second as File
                val viewHolder = first as ImageUploadViewHolder
                // The file is added to the question before the refresh and answer update, so both
                // see the new upload.
                viewHolder.question.addUploadFile(cropFile)
                viewHolder.refreshFiles()
                viewHolder.updateAnswer()
                (viewHolder.binding as ItemAnswerMultipleImagesUploadBinding).answerInputLayout.setError(null)
                (viewHolder.binding as ItemAnswerMultipleImagesUploadBinding).answerInputLayout.setErrorEnabled(false)
            }
            else -> {
                // Logs out: clears the session and returns to authentication
                val activityContext  = second as Activity
                SessionPrefs.setLoggedIn(false)
                SessionPrefs.clearSession()
                FirebaseCrashlytics.getInstance().setUserId("")
                AnalyticsHolder.getAnalytics().setUserId(null)
                AnalyticsHolder.getAnalytics().setUserProperty("join_with_email", null)
                AnalyticsHolder.getAnalytics().setUserProperty("join_with_phone", null)
                SSApi.getInstance().reset()
                ChatSessionProvider.chatSession = null
                activityContext.startActivity(Intent("com.renlaro.app.actions.OPEN_AUTHENTICATION").setPackage(activityContext.getPackageName()))
                // finishAffinity closes this activity and those below it in the task with the same
                // affinity, so back navigation cannot return to signed-in screens.
                activityContext.finishAffinity()
            }
        }
        return
    }
}
