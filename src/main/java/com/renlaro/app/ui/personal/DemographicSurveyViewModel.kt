/*
 * Loads the demographic survey and its questions, then either asks the user for the missing
 * answers or submits answers built from the stored profile. loadDemographicSurvey takes the first
 * survey from the list and passes it to fetchQuestions. fetchQuestions publishes the questions on
 * answers. When the profile already covers every mandatory question, it submits through
 * postSurvey. submitSurvey first writes the form's answers into the stored profile JSON, then
 * builds and submits the same kind of answer. Across all paths, questions means "nothing was
 * submitted, show or keep the form", submitted means the submission succeeded, and errors go
 * through handleErrorIfAny.
 */
package com.renlaro.app.ui.personal

import Tg.e_2
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonNull
import com.renlaro.app.core.data.model.response.Gig
import com.renlaro.app.core.data.model.response.Question
import com.renlaro.app.core.data.model.response.SurveyAnswer
import io.sentry.j1_2
import kotlinx.coroutines.launch
import app.data.preferences.SessionPrefs
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import repository.GigRepository
import repository.ProfileRepository
import repository.StateStore
import timber.log.Timber
import livedata.SingleLiveEvent
import app.gig.SurveyHelper
import viewmodel.BaseViewModel

class DemographicSurveyViewModel(
    internal val context: Context,
    private val defaultDispatcher: e_2,
    private val appPreferences: SessionPrefs,
    private val sentryHub: j1_2,
    internal val surveyRepository: GigRepository,
    private val userRepository: ProfileRepository,
    private val submitRepository: StateStore
) : BaseViewModel() {

    internal val questionsState = SingleLiveEvent<Unit>()
    val questions: SingleLiveEvent<Unit> = questionsState

    private val submitState = SingleLiveEvent<Unit>()
    val submitted: SingleLiveEvent<Unit> = submitState

    val submitAnswersState = SingleLiveEvent<Unit>()

    private val answersState = SingleLiveEvent<List<Question>>()
    val answers: SingleLiveEvent<List<Question>> = answersState

    private val errorState = SingleLiveEvent<String>()
    val errors: SingleLiveEvent<String> = errorState

    /**
     * With hasProfile false, a non-empty question list is published on answers and then questions;
     * only with hasProfile true can the survey be submitted without user input.
     */
    suspend fun fetchQuestions(gig: Gig, hasProfile: Boolean) { // Whether User has profile
        val result = userRepository.getSurveyQuestions(gig.gigId)

        when (result) {
            is SuccessResult -> {
                val questions = result.data?.data

                // If get success and not empty, then
                if (!questions.isNullOrEmpty()) {
                    answersState.postValue(questions)

                    // If user already has profile, then get user data automatically and submit to the Survey
                    if (hasProfile) {
                        // The check below reads plain fields from this JSON copy of the user, and
                        // special keys from the typed user object.
                        val userElement = appPreferences.getUserElement()
                        if (userElement == null) {
                            return questionsState.postValue(Unit)
                        }
                        val user = appPreferences.getUser()
                        // Every mandatory question must already be answered by the profile data
                        val requiredAnswersAreCollected = questions.all { question ->
                            if (!question.mandatory) return@all true
                            // A mandatory ordinary key counts as answered only if the JSON has a
                            // non-null, non-empty string for it. For example, "age" missing or
                            // JsonNull fails the whole check. Special keys other than ethnicity_id
                            // and hobby_id always pass.
                            if (question.key !in SurveyHelper.specialQuestionKeys) {
                                val element = userElement.get(question.key)
                                element != null && element !is JsonNull && !element.asString.isNullOrEmpty()
                            } else when (question.key) {
                                "ethnicity_id" -> user?.getEthnicityId() != null
                                "hobby_id" -> !user?.getHobbyIds().isNullOrEmpty()
                                else -> true
                            }
                        }

                        // Then, require user to provide missing info before submit
                        if (!requiredAnswersAreCollected) {
                            return questionsState.postValue(Unit)
                        }

                        // Goto submit survey
                        Timber.d("Collect user profile data and submit to the Demographic survey")
                        // The question list is passed as is; buildSurveyAnswer expects an
                        // ArrayList.
                        postSurvey(gig, questions)
                    } else questionsState.postValue(Unit)
                } else questionsState.postValue(Unit)
            }

            is ErrorResult -> {
                Timber.d("Get demographic survey questions error: ${result.errorMessage}")
                // A failure here posts neither questions nor answers, so the screen only learns of
                // it through the error handling.
                handleErrorIfAny(result.errorMessage)
            }

            else -> {
                // Result types other than success and error still release the form.
                questionsState.postValue(Unit)
            }
        }
    }

    // The demographic survey's answers: the profile's values, with [answers] (by question key) in their place.
    fun submitSurvey(questions: List<Question>, answers: Map<String, Any?>?) {
        // Runs off the main thread. The early return below happens before showLoading, so it needs
        // no hideLoading.
        viewModelScope.launch(defaultDispatcher) {
            val user = appPreferences.getUser()
            val userElement = appPreferences.getUserElement()
            if (user == null || userElement == null || questions.isEmpty()) return@launch questionsState.postValue(Unit)
            // Answers overwrite the profile JSON as strings, and collection values are skipped.
            // For example, {"age": 30, "hobby_id": [1, 2]} stores "30" for age and leaves hobby_id
            // as the profile had it.
            answers?.forEach { (key, value) -> if (value !is Collection<*>) userElement.addProperty(key, value?.toString()) }
            showLoading()
            // The survey is looked up again with the same arguments as in loadDemographicSurvey. A
            // failed or empty lookup gives a null gig.
            val gig = (surveyRepository.api.getSurveyList(1, "", "demographic") as? SuccessResult)?.data?.data?.firstOrNull()
            if (gig == null) {
                // Loading is already shown at this point, so it must be hidden before the early
                // return.
                hideLoading()
                return@launch questionsState.postValue(Unit)
            }
            // ArrayList(questions) copies the list into the type buildSurveyAnswer takes.
            when (val result = submitRepository.submitSurvey(SurveyHelper.buildSurveyAnswer(user, userElement, gig, ArrayList(questions)))) {
                is SuccessResult -> {
                    sentryHub.p(gig.gigId)
                    submitState.postValue(Unit)
                }
                is ErrorResult -> handleErrorIfAny(result.errorMessage)
                else -> {}
            }
            // Reached after success, error and any other result alike, so the indicator is always
            // cleared once the submission has run.
            hideLoading()
        }
    }

    /**
     * Submits the demographic survey built from the user's profile data
     */
    suspend fun postSurvey(gig: Gig, items: ArrayList<Question>) {
        val user = appPreferences.getUser()
        val userElement = appPreferences.getUserElement()
        // Without a stored user the answer cannot be built, so the form is shown instead.
        if (user == null || userElement == null) {
            return questionsState.postValue(Unit)
        }

        // Create demographic survey answer to submit
        val answer: SurveyAnswer = SurveyHelper.buildSurveyAnswer(user, userElement, gig, items)

        // Post it
        when (val result = submitRepository.submitSurvey(answer)) {
            is SuccessResult -> {
                Timber.d("Post demographic survey successfully!")
                sentryHub.p(gig.gigId)
                submitState.postValue(Unit)
            }

            is ErrorResult -> {
                Timber.d("Post demographic survey error: ${result.errorMessage}")
                handleErrorIfAny(result.errorMessage)
            }

            else -> {}
        }
    }

    // --- AddPersonalDetailFragment ---

    /** Loads the demographic survey and its questions (questions / answers / submitted follow). */
    fun loadDemographicSurvey() {
        viewModelScope.launch(defaultDispatcher) {
            showLoading()
            // Only the first entry of the demographic list is used. An empty list, or a result
            // that is neither success nor error, releases the form without loading questions.
            when (val surveyResult = surveyRepository.api.getSurveyList(1, "", "demographic")) {
                is SuccessResult -> {
                    val gig = surveyResult.data?.data?.firstOrNull()
                    if (gig == null) questionsState.postValue(Unit) else fetchQuestions(gig, false)
                }
                is ErrorResult -> {
                    Timber.d("Get demographic survey error: ${surveyResult.errorMessage}")
                    handleErrorIfAny(surveyResult.errorMessage)
                }
                else -> questionsState.postValue(Unit)
            }
            // hideLoading also runs after fetchQuestions returns, including when that call went on
            // to submit the survey.
            hideLoading()
        }
    }
}
