/*
 * Turns each observed value into a UI action on SurveyQuestionsActivity, with the branch fixed by
 * the eventType given at construction and the value cast to the type that branch expects. Most
 * branches update dialogs, the question pager or navigation directly. Event 9 checks the current
 * page's answers before handing the questions to the view model. Event 6 builds the answers on a
 * background dispatcher, looks up the address, builds metadata and submits. Location events keep
 * the first fix as the start location and every fix as the latest one, and submission reads both.
 */
package app.survey

import android.app.AlertDialog
import android.content.Intent
import android.location.Location
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.renlaro.app.core.data.model.response.AnswerLocation
import com.renlaro.app.core.data.model.response.Gig
import com.renlaro.app.core.data.model.response.Question
import com.renlaro.app.core.data.model.response.QuestionAnswer
import com.renlaro.app.core.data.model.response.SurveyAnswer
import com.renlaro.app.core.data.model.response.SurveyMetadata
import com.renlaro.app.core.data.model.response.User
import com.renlaro.app.ui.activity.TaskSubmittedActivity
import com.renlaro.app.ui.gig.normal.SurveyQuestionsActivity
import app.data.preferences.SessionPrefs
import app.banking.DateTimeUtils
import app.media.GeoHelper
import app.ui.CompositeHelper
import app.ui.common.EmptyIntentInitializer
import app.gig.Event
import app.text.EditTextUtils
import app.renlaro.async.ActionTypeCodes
import app.progress.ProgressUpdate
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

// Observer callbacks of SurveyQuestionsActivity, chosen by event type (loading, dialogs, paging, submission, location)
class SurveyEventHandler(
    private val activity: SurveyQuestionsActivity,
    private val eventType: Int,
) : (Any?) -> Unit {

    /**
     * The casts are unchecked, so a value of the wrong type, or a null where a non-null type is
     * cast, throws ClassCastException or NullPointerException instead of being skipped.
     */
    override fun invoke(value: Any?) {
        when (eventType) {
            0 -> {
                val isLoading = value as Boolean
                if (isLoading) activity.showLoadingDialog() else activity.dismissLoadingDialog()
            }

            1 -> {
                val message = value as String
                // The `!= true` test also passes when no dialog was ever created, so a new message
                // is dropped only while an earlier one is still showing.
                if (activity.rationaleDialog?.isShowing != true) {
                    val lifecycleState = activity.lifecycle.currentState
                    // A dialog is built only once the activity has reached at least CREATED;
                    // earlier messages are silently discarded.
                    if (lifecycleState.isAtLeast(Lifecycle.State.CREATED)) {
                        activity.rationaleDialog = AlertDialog.Builder(activity)
                            .setMessage(message)
                            .setPositiveButton(app.renlaro.R.string.core_ui_ok, null)
                            .show()
                    }
                }
            }

            2 -> {
                val questions = value as List<Question>?
                if (activity.questionPagerAdapter == null) {
                    // The adapter is created on the first delivery only, so later question lists
                    // are ignored; `questions!!` throws if that first delivery is null.
                    activity.questionPagerAdapter = QuestionPagerAdapter(activity, questions!!, 0)
                    activity.binding.gigVp.adapter = activity.questionPagerAdapter
                    activity.binding.gigVp.currentItem = 0
                    // The progress bar's maximum is the question count, e.g. 5 questions give a
                    // max of 5, starting from page 0.
                    activity.binding.gigProgress.max = questions.size
                    activity.binding.btnSubmit.visibility = View.VISIBLE
                    SurveyQuestionsActivity.updateNavigationButtons(activity)
                }
                Unit
            }

            // The dialog cannot be cancelled, so the only way out is the OK button, whose listener
            // is ErrorCoroutine(activity, 3).
            3 -> {
                val errorMessage = value as String?
                AlertDialog.Builder(activity)
                    .setTitle(app.renlaro.R.string.strings__success)
                    .setMessage(errorMessage)
                    .setCancelable(false)
                    .setPositiveButton(app.renlaro.R.string.core_ui_ok, ErrorCoroutine(activity, 3))
                    .show()
            }

            4 -> {
                val gig = value as Gig
                val intent = Intent(activity, TaskSubmittedActivity::class.java)
                EmptyIntentInitializer(intent)
                activity.startActivity(intent)
                // The submitted screen is started before finishAffinity so it survives while this
                // activity and the others below it in the same task are finished.
                activity.finishAffinity()
            }

            5->{
                val gig = value as Event
                // Not cancellable, so the user must pick either the enter-now button, handled by
                // ErrorCoroutine(activity, 2), or the do-later button, which just closes the
                // dialog.
                AlertDialog.Builder(activity)
                    .setTitle(app.renlaro.R.string.strings__success)
                    .setMessage(app.renlaro.R.string.surveyOutlet__pin_created_successfully)
                    .setPositiveButton(app.renlaro.R.string.core_ui_enter_now, ErrorCoroutine(activity, 2))
                    .setNegativeButton(app.renlaro.R.string.core_ui_do_later, null)
                    .setCancelable(false)
                    .show()

                Unit
            }

            6 -> {
                val unansweredQuestions = value as List<Question>
                // The work runs in lifecycleScope, so it is cancelled if the activity is destroyed
                // before submission.
                activity.lifecycleScope.launch {
                    withContext(activity.defaultDispatcher) {
                        val questionAnswers = ArrayList<QuestionAnswer>().apply {
                            for (question in unansweredQuestions) {
                                // `question.ans!!` throws if any question in the list has no
                                // answer; device info and app version are cleared from each copied
                                // metadata.
                                add(
                                    QuestionAnswer(
                                        answer = question.ans!!,
                                        questionId = question.questionId,
                                        questionType = question.type,
                                        maxValue = question.maxValue,
                                        minValue = question.minValue,
                                        metadata = question.metadata?.copy(deviceInfo = null, appVersion = null),
                                    ),
                                )
                            }
                        }

                        val location = activity.gigViewModel.location
                        val addressLines = if (location != null) {
                            // The address lookup runs only when a location exists, and ContentSlot
                            // and AttachmentUploader are run on the main dispatcher just before
                            // and after it.
                            withContext(activity.mainDispatcher) { ContentSlot(activity) }
                            val addresses = GeoHelper.lookupAddress(
                                activity,
                                location.latitude,
                                location.longitude,
                            )
                            withContext(activity.mainDispatcher) { AttachmentUploader(activity) }
                            addresses
                        } else {
                            null
                        }


                        // A missing extra yields -1, which missionHoursCalculation turns into a
                        // null outlet id.
                        val outletLocationId = activity.intent.getLongExtra("com.renlaro.app.extras.OUTLET_LOCATION_ENTITY_ID", -1L)
                        val basicMetadata = missionHoursCalculation(outletLocationId, addressLines, activity)

                        // Submission needs a start location, which is set only by the location
                        // branch below; without it HeightInputFragment is run on the main
                        // dispatcher instead.
                        if (basicMetadata.startLocation != null) {
                            val viewModel = activity.gigViewModel
                            val surveyTaskId = activity.gig.surveyTask.id
                            // A stored user that no longer parses is dropped from the preferences
                            val user = try {
                                Gson().fromJson(SessionPrefs.preferences.getString("USER", null), User::class.java)
                            } catch (e: JsonSyntaxException) {
                                SessionPrefs.preferences.edit().remove("USER").apply()
                                null
                            }
                            // A missing "USER" entry or one that failed to parse ends the block
                            // here without submitting.
                            if (user == null) return@withContext
                            val submittedGigAnswer = SurveyAnswer(
                                questionAnswers = questionAnswers,
                                surveyTaskId = surveyTaskId,
                                userId = user!!.id,
                                metadata = basicMetadata,
                            )
                            viewModel.submitSurvey(submittedGigAnswer)
                        } else {
                            withContext(activity.mainDispatcher) { HeightInputFragment(activity) }
                        }

                    }
                }

                Unit
            }

            7 -> {
                val isLoading = value as Boolean
                if (isLoading) {
                    // Showing and dismissing happen only when the dialog's state actually changes,
                    // so repeated true or false values have no effect.
                    if (!activity.lazyStateHolder.value.isShowing) {
                        activity.lazyStateHolder.value.show()
                    }
                } else if (activity.lazyStateHolder.value.isShowing) {
                    activity.lazyStateHolder.value.dismiss()
                }
            }

            8 -> {
                val progressUpdate = value as ProgressUpdate
                // The same progress dialog used by event 7 is updated in place with the new title,
                // message and progress.
                activity.lazyStateHolder.value.apply {
                    setTitle(progressUpdate.title)
                    setMessage(progressUpdate.message)
                    this.progress = progressUpdate.progress
                }
                Unit
            }

            9 -> {
                val navEvent = value as Event
                // Only events whose handled flag is false act; this branch does not set the flag
                // itself.
                if (!navEvent.handled) {
                    val size = activity.questionPagerAdapter!!
                        .questions.size;
                    // Validation happens only on the last page, e.g. with 4 questions when
                    // currentItem is 3; on any other page the pager just moves forward one page.
                    if (activity.binding.gigVp.currentItem == size - 1) {
                        EditTextUtils.hideKeyboard(activity)

                        var hasUnansweredQuestion = false

                        val viewModel = activity.gigViewModel
                        val pageQuestions = activity.questionPageViewModel.questions
                        // An empty question list finds nothing unanswered, so it goes straight to
                        // setQuestions.
                        if (!pageQuestions.isEmpty()) {
                            for (question in pageQuestions) {
                                // input type maps to 1..3 for file uploads, 4 for ranges, -1 when unknown
                                val isAnswered = when (CompositeHelper.findEntryIgnoreCase(question.inputType)
                                    ?.ordinal
                                    ?.let { ActionTypeCodes.codes[it] } ?: -1) {
                                    // For mandatory file questions a null or empty uploadedFiles
                                    // list counts as unanswered; optional questions always pass.
                                    1, 2, 3 -> if (question.mandatory) {
                                        question.uploadedFiles?.isNotEmpty() == true
                                    } else {
                                        true
                                    }

                                    4 -> if (question.mandatory) {
                                        // Mandatory range questions pass only when both minValue
                                        // and maxValue hold Float values.
                                        question.minValue is Float && question.maxValue is Float
                                    } else {
                                        true
                                    }

                                    else -> if (question.mandatory) {
                                        // Every other type, including the unknown -1 code, needs a
                                        // non-null ans when mandatory.
                                        question.ans != null
                                    } else {
                                        true
                                    }
                                }
                                if (!isAnswered) {
                                    hasUnansweredQuestion = true
                                    // The first unanswered question is enough to fail the page, so
                                    // the loop stops there.
                                    break
                                }
                            }
                        }

                        if (hasUnansweredQuestion) {
                            // Validation failure is reported through the view model's error
                            // message with the answer-required string.
                            viewModel.showError(viewModel.context.getString(app.renlaro.R.string.survey__validation_answer_required))
                        } else {
                            viewModel.setQuestions(pageQuestions)
                        }
                    } else {
                        val viewPager = activity.binding.gigVp
                        viewPager.currentItem += 1
                    }
                    // Navigation buttons are refreshed after either validating or advancing.
                    SurveyQuestionsActivity.updateNavigationButtons(activity)
                }
                Unit
            }

            else -> {
                // Any eventType outside 0..9 lands here and expects an android Location.
                val location = value as Location
                Timber.d("Location latitude = ${location.latitude}, longitude = ${location.longitude}")
                activity.gigViewModel.location =
                    AnswerLocation(
                        latitude = location.latitude,
                        longitude = location.longitude,
                    )
                // Only the first fix becomes the start location; later fixes overwrite
                // gigViewModel.location, which becomes the end location at submission.
                if (activity.startLocation == null) {
                    activity.startLocation = activity.gigViewModel.location
                }
            }
        }
    }

    /**
     * Builds the submission metadata from the activity's start time and start location, the
     * current time and latest location as the end, and the looked-up address, with device info and
     * app version left null.
     */
    private suspend fun missionHoursCalculation(outletLocationId:Long,
        addressLines: Triple<String, String, String>?,
        activity:SurveyQuestionsActivity
    ):SurveyMetadata{
        // The Triple is read as first street, second city, third country; a null Triple leaves all
        // three null.
        return  SurveyMetadata(
            startTime = activity.startTime,
            endTime = DateTimeUtils.nowIsoTimestamp(),
            startLocation = activity.startLocation,
            endLocation = activity.gigViewModel.location,
            country = addressLines?.third,
            city = addressLines?.second,
            streetAddress = addressLines?.first,
            outletLocationEntityId = outletLocationId.takeIf { it != -1L },
            recurringRunId = activity.gig.recurringRunId,
            deviceInfo = null,
            appVersion = null)

    }
}
