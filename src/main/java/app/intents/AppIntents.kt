/*
 * Builds intents that open app screens by action name, with each intent limited to this app's
 * package and carrying its inputs as extras; the callers start them.
 */
package app.intents

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.renlaro.app.core.data.model.response.Gig
import com.renlaro.app.ui.helpcenter.HelpCenterActivity

/**
 * Setting the package stops the action from resolving to activities in other apps.
 */
fun Context.newActionIntent(action: String): Intent =
    Intent(action).setPackage(packageName)

fun surveyIntent(
    context: Context,
    gig: Gig,
    addNewShop: Boolean = false,
    outletLocationEntityId: Long? = null,
): Intent {
    // The gig's recurringRunId also goes into its own extra beside the gig, and
    // outletLocationEntityId may be null, which bundleOf stores as a null value.
    return context.newActionIntent("com.renlaro.app.actions.OPEN_SURVEY_QUESTIONS").apply {
        putExtras(
            bundleOf(
                "com.renlaro.app.extras.SURVEY" to gig,
                "com.renlaro.app.extras.ADD_NEW_SHOP" to addNewShop,
                "com.renlaro.app.extras.RECURRING_RUN_ID" to gig.recurringRunId,
                "com.renlaro.app.extras.OUTLET_LOCATION_ENTITY_ID" to outletLocationEntityId,
            ),
        )
    }
}

/**
 * Callable only on HelpCenterActivity, which provides the Context for the package and the intent.
 */
fun HelpCenterActivity.pdfViewerIntent(
    title: String,
    pdfAssetName: String,
): Intent {
    return newActionIntent("com.renlaro.app.actions.OPEN_PDF_VIEWER").apply {
        putExtras(
            bundleOf(
                "com.renlaro.app.extras.TITLE" to title,
                "com.renlaro.app.extras.PDF_ASSET_NAME" to pdfAssetName,
            ),
        )
    }
}
