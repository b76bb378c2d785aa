/*
 * Starts an activity for a custom action, with the gig attached as an extra.
 */
package app.home.ui

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.renlaro.app.core.data.model.response.Gig

// Opens the survey detail screen for the given gig.
class OpenSurveyDetailAction(
    private val context: Context,
    private val gig: Gig,
) : Function0<Unit> {
    override fun invoke() {
        // setPackage limits resolution to this app's own components, and startActivity throws
        // ActivityNotFoundException if none of them match. bundleOf throws
        // IllegalArgumentException unless Gig is a type a Bundle can hold.
        context.startActivity(
            Intent("com.renlaro.app.actions.OPEN_SURVEY_DETAIL")
                .setPackage(context.packageName)
                .putExtras(bundleOf("com.renlaro.app.extras.SURVEY" to gig))
        )
    }
}
