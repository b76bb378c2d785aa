/*
 * Reacts on the activity to values from the gig detail screen's observers, with kind picking the
 * branch and how the untyped value is cast. Branches store the loaded gig and choose the survey
 * language, show message or action dialogs, toggle the loading dialog, refresh map clusters, and
 * route to the screen that fits the next gig's survey type. The last branch pushes each new
 * location to navigation and the view model. A value of the wrong type for a kind makes its cast
 * throw.
 */
package melmemex

import app.core.AlertDialogBuilder
import android.content.Intent
import android.location.Location
import androidx.core.os.bundleOf
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.renlaro.app.core.data.model.response.AnswerLocation
import com.renlaro.app.core.data.model.response.Gig
import com.renlaro.app.ui.activity.GigDetailActivity
import app.ui.compose.MultiCaseComposeLambda
import app.dialog.DialogHelper
import app.gig.Event
import app.intents.surveyIntent
import app.language.SupportedLanguages
import app.data.preferences.SessionPrefs
import timber.log.Timber
import java.util.Locale

class GigDetailResultHandler(
    private val activity: GigDetailActivity,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                activity.currentGig = p1 as Gig?
                var selectedLanguage = SessionPrefs.preferences.getString("language", null)
                // The saved language is replaced by the device language when it is missing or
                // unsupported, and then by "en" if the device language is unsupported too. For
                // example, an unsupported saved code with a supported device language yields the
                // device language. bindSurvey receives true only when the result is not "en".
                if (selectedLanguage.isNullOrEmpty() || !SupportedLanguages.codes.contains(selectedLanguage)) {
                    selectedLanguage = Locale.getDefault().getLanguage()
                    if (!SupportedLanguages.codes.contains(selectedLanguage)) {
                        selectedLanguage = "en"
                    }
                }
                activity.bindSurvey(selectedLanguage != "en")
            }
            1 -> {
                // When the user dismisses this dialog, kind 1 of the location lambda runs back
                // navigation and leaves the screen.
                DialogHelper.showDialog(context = activity, message = p1 as String?, onDismissListener = { GigDetailLocationLambda(activity, 1).invoke() })
                Unit
            }
            2 -> {
                DialogHelper.showDialog(context = activity, message = p1 as String?)
                Unit
            }
            3 -> {
                // The id comes from the passed gig, but the snap-and-score data is read from
                // currentGig and is null when no gig or task is stored.
                val surveyId = (p1 as Gig).id
                val gigSnapAndScore = activity.currentGig?.surveyTask?.translatedSnapAndScore
                activity.startActivity(Intent("com.renlaro.app.actions.OPEN_SNAP_AND_SCORE").setPackage(activity.getPackageName()).apply { putExtras(bundleOf("com.renlaro.app.extras.SNAP_AND_SCORE_ID" to surveyId, "com.renlaro.app.extras.SNAP_AND_SCORE_DATA" to gigSnapAndScore)) })
                activity.finish()
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val items = p1 as List<Nothing>
                // Replaces the map's cluster items and re-clusters them
                activity.clusterManager?.let {
                    // Clearing first drops items from earlier emissions. With no cluster manager,
                    // the list is ignored.
                    it.clearItems()
                    it.addItems(items)
                    it.cluster()
                }
                Unit
            }
            5 -> {
                DialogHelper.showDialog(context = activity, message = p1 as String?)
                Unit
            }
            6 -> {
                val isLoading = p1 as Boolean
                if (isLoading) activity.showLoadingDialog() else activity.dismissLoadingDialog()
            }
            7 -> {
                AlertDialogBuilder(activity).apply {
                    setMessage(2131886512)
                    // The positive button opens the payment screen.
                    setPositiveButton(2131886238, GigDetailDialogClickListener(activity, 0))
                    show()
                }
            }
            8 -> {
                val gig = p1 as Gig
                AlertDialogBuilder(activity).apply {
                    setMessage(2131886480)
                    // Confirming opens the complete-profile screen carrying this gig.
                    setPositiveButton(2131886238, GigDetailConfirmListener(0, activity, gig))
                    show()
                }
            }
            9 -> {
                val message = p1 as String?
                AlertDialogBuilder(activity).apply {
                    setTitle(2131887300)
                    // A null message falls back to a string resource.
                    setMessage(message ?: activity.getString(2131886528))
                    setPositiveButton(2131886238, null)
                    show()
                }
                Unit
            }
            10 -> {
                val messageRes = p1 as Int
                AlertDialogBuilder(activity).apply {
                    setTitle(2131887300)
                    setMessage(messageRes)
                    // Here the value is a string resource id rather than text, and the button
                    // opens the complete-profile screen without a gig.
                    setPositiveButton(2131886253, GigDetailDialogClickListener(activity, 1))
                    show()
                }
                Unit
            }
            11 -> {
                val checklistGig = (p1 as Event<*>).getContentIfNotHandled() as Gig?
                if (checklistGig != null) {
                    FirebaseCrashlytics.getInstance().log("Gig checklist not completed -> Open the gig checklist")
                    val intent = Intent("com.renlaro.app.actions.OPEN_OUTLET_CHECKLIST").setPackage(activity.getPackageName()).also { extras -> extras.putExtras(bundleOf("com.renlaro.app.extras.SURVEY" to checklistGig)) }
                    // The checklist is launched through locationPermissionLauncher rather than
                    // startActivity, so its result is delivered to that launcher's registered
                    // callback. When the event yields no gig, nothing happens.
                    activity.locationPermissionLauncher.launch(intent)
                    Unit
                }
            }
            12 -> {
                val nextGig = p1 as Gig
                // The assertion throws if the gig has no survey task. The checks run in order, so
                // a survey matching several predicates takes the first branch: directed outlet
                // mapping, outlet mapping, snap and score, demographic, then plain questions.
                val nextSurvey = nextGig.surveyTask!!
                with(activity) {
                    if (nextSurvey.isDirectedOutletMapping()) {
                        val intent = Intent("com.renlaro.app.actions.OPEN_DIRECTED_OUTLET").setPackage(getPackageName())
                        intent.putExtras(bundleOf("com.renlaro.app.extras.SURVEY" to nextGig))
                        startActivity(intent)
                    } else if (nextSurvey.isOutletMapping()) {
                        startActivity(surveyIntent(context = activity, gig = nextGig))
                    } else if (nextSurvey.isSnapAndScore()) {
                        // Snap and score is started through activityHelper with a compose lambda
                        // instead of an intent.
                        activityHelper.execute(true, MultiCaseComposeLambda(6, this, nextGig))
                    } else {
                        if (nextSurvey.isDemographicSurvey()) {
                            val intent = Intent("com.renlaro.app.actions.OPEN_COMPLETE_PROFILE").setPackage(getPackageName())
                            intent.putExtras(bundleOf("com.renlaro.app.extras.SURVEY" to nextGig))
                            // Only the demographic route is launched for a result. The other
                            // routes use startActivity.
                            locationPermissionLauncher.launch(intent)
                        } else {
                            val intent = Intent("com.renlaro.app.actions.OPEN_SURVEY_QUESTIONS").setPackage(getPackageName())
                            intent.putExtras(bundleOf("com.renlaro.app.extras.SURVEY" to nextGig, "com.renlaro.app.extras.RECURRING_RUN_ID" to nextGig.recurringRunId))
                            startActivity(intent)
                        }
                    }
                    Unit
                }
            }
            13 -> {
                val isLoading = p1 as Boolean
                if (isLoading) activity.showLoadingDialog() else activity.dismissLoadingDialog()
            }
            else -> {
                val location = p1 as Location
                Timber.d("Location: ${location.latitude} - ${location.longitude}")
                // Each update moves the navigation view and is also kept in the view model as the
                // answer location, both from the same latitude and longitude.
                activity.navigationHelper.updateLocation(LatLng(location.latitude, location.longitude))
                activity.gigViewModel.location = AnswerLocation(location.latitude, location.longitude)
            }
        }
    }
}
