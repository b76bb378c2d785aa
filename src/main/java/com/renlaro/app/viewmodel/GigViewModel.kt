/*
 * Runs the gig survey flow on top of UploadViewModel: it loads a gig through SurveyFetchAction,
 * translates it into gigResult, keeps the working questions in questionList, fills answers as
 * images come in, uploads answer files and submits answers. There are two submit paths.
 * submitAnswers builds metadata with an address looked up from the current location and hands a
 * SurveyAnswer to submitSurvey, which launches submitNormalGigAnswers. storeAnswers uploads the
 * files first, calls the survey API itself and reports 1 or 0 on surveyStoreChannel.
 * onImagesUpdated and storeAnswers work on questionList, so setQuestions has to fill it first.
 */
package com.renlaro.app.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import auth.AuthRepository
import app.renlaro.async.submitNormalGigAnswers
import app.renlaro.async.PostSurveyAction
import app.renlaro.async.SurveyFetchAction
import app.callbacks.CallbackLambda
import com.renlaro.app.core.data.model.response.Gig
import com.renlaro.app.core.data.model.response.Question
import com.renlaro.app.core.data.model.response.QuestionAnswer
import com.renlaro.app.core.data.model.response.SurveyAnswer
import com.renlaro.app.core.data.model.response.SurveyMetadata
import app.remote.RemoteConfigAdapter
import app.kotlin.coroutines.CoroutineLauncher
import dispatchers.DefaultDispatcher
import factories.SourceFactory
import app.support.AppHelpers
import app.media.GeoHelper
import io.sentry.j1_2
import app.gig.TrackedLiveData
import tracking.microGig
import paging.PageConfig
import paging.PageLoader
import paging.PagingSupport
import paging.SuspendFactory
import repository.GigRepository
import repository.ProfileRepository
import repository.StateStore
import repository.TaskRepository
import repository.WalletRepository
import worker.UploadWorker
import app.survey.upload.UploadViewModel
import app.banking.DateTimeUtils
import app.data.result.SuccessResult
import app.data.result.UiResult
import app.gig.Event
import com.renlaro.app.core.data.model.response.AnswerLocation
import java.io.File
import app.data.result.ErrorResult
import app.gig.GigTranslator
import com.google.mlkit.nl.translate.Translator
import app.translate.translateText
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class GigViewModel(

    context: Context,
    defaultDispatcher: DefaultDispatcher,
    savedStateHandle: SavedStateHandle,
    sentry: j1_2,
    crashlytics: UploadWorker,
    remoteConfig: RemoteConfigAdapter,
    internal val gigRepository: GigRepository,
    val answerRepository: ProfileRepository,
    preSignedRepository: WalletRepository,
    fileUploader: AppHelpers,
    surveyRepository: ProfileRepository,
    profileRepository: StateStore,

    private val uploadRepository: TaskRepository,
    authRepository: AuthRepository,
) : UploadViewModel(
    context,
    defaultDispatcher,
    sentry,
    crashlytics,
    savedStateHandle,

    remoteConfig,
    preSignedRepository,
    fileUploader,
    surveyRepository,
    profileRepository,authRepository
) {

    private val _answers = TrackedLiveData<Any?>()
    val answers = _answers

    private val _survey = TrackedLiveData<Any?>()
    val survey = _survey
    private val val_gig = MutableLiveData<Any?>()
    val gig = val_gig

    private val _submitted = MutableLiveData<Any?>()
    val submitted = _submitted

    private val _upload = TrackedLiveData<Any?>()
    val upload = _upload

    private val _attachment = MutableLiveData<Any?>()
    val attachment = _attachment

    /**
     * The working copy of the survey's questions. setQuestions replaces its contents, and
     * onImagesUpdated and storeAnswers read it.
     */
    val questionList = ArrayList<Question>()

    val savedState: SavedStateHandle = savedStateHandle

    private val preSignedUrls = preSignedRepository

    // What the gig detail screen observes
    val gigResult = TrackedLiveData<UiResult<Gig>>()
    val errorEvent = TrackedLiveData<Event<String>>()
    val gigsResult = TrackedLiveData<List<Gig>>()
    val assignResult = TrackedLiveData<UiResult<Any?>>()
    val surveyError = TrackedLiveData<String>()

    // The answers' files could not all be uploaded / the questions are ready to submit
    val uploadError = MutableLiveData<Event<Unit>>()
    val validatedQuestions = MutableLiveData<List<Question>>()

    // What the survey questions screen observes
    val errorChannel = TrackedLiveData<Throwable>()
    val questionsChannel = TrackedLiveData<List<Question>>()
    val surveyStoreChannel = TrackedLiveData<Long>()
    val locationDataChannel = TrackedLiveData<Triple<String, String, AnswerLocation?>>()
    val showGpsAlertChannel = TrackedLiveData<Unit>()
    val exitChannel = TrackedLiveData<Unit>()
    val updateLocationSuccessChannel = TrackedLiveData<Unit>()
    val updateLocationErrorChannel = TrackedLiveData<Unit>()

    /**
     * postValue lets these run from background dispatchers, such as the one storeAnswers launches
     * on; observers get the change later on the main thread.
     */
    fun showLoading() = loading.postValue(true)

    fun hideLoading() = loading.postValue(false)

    // Forgets the gig the screens were opened with
    suspend fun clearSelectedGig() {
        // The key must match the one the gig was stored under; removing it from the
        // SavedStateHandle also drops it from state restored after process recreation.
        savedState.remove<Gig>("com.renlaro.app.extras.SURVEY")
        gig.postValue(null)
    }

    // PostSurveyAction's name for validateQuestions: the questions holding files (attachments, a barcode image) upload
    // them to pre-signed addresses; the answers then hold the files' addresses
    suspend fun uploadFiles(questions: List<Question?>, surveyId: Int): Boolean =
        validateQuestions(ArrayList(questions.filterNotNull().filter { !it.uploadedFiles.isNullOrEmpty() || it.barcodeFile != null }), surveyId)

    suspend fun submitAnswers(

        questions: List<Question>,

        file: File,
        gig: Gig, userId: Int

    ) {
        // location is read once, so the null check and both coordinates use the same value.
        // Without a location all three address parts stay null, and SurveyMetadata receives the
        // triple in reverse order (third, second, first).
        val obj = location
        var address: Triple<String?, String?, String?>? = null
        if (obj != null) {
            address = GeoHelper.lookupAddress(context, obj.latitude, obj.longitude)
        }


        // The same location fills both location slots. startedAt is the time this view model was
        // created, so the recorded span runs from construction to this call.
        val meta = SurveyMetadata(
            startedAt,
            DateTimeUtils.nowIsoTimestamp(),
            location,
            location,


            address?.third, address?.second, address?.first,
            recurringRunId = gig.recurringRunId,
            deviceInfo = null,
            appAttestToken = null
        )

        val answers = ArrayList<QuestionAnswer>(
            questions.size
        )
        // A question without an answer is sent with the file argument instead, so file is the
        // fallback answer for every unanswered question, all sharing one meta.
        questions.forEach { q ->
            answers.add(
                QuestionAnswer(
                    q.ans ?: file,



                    q.questionId, q.type,


                    q.maxValue, q.minValue, meta
                )
            )

        }

        submitSurvey(
            SurveyAnswer(
                answers,


                gig.gigId, userId, meta
            )
        )
    }

    /**
     * Nothing changes unless questionList holds a question with the same id, and the assignments
     * then go to the question argument. A multiple-answer question takes the whole photo list and
     * a single one takes the first photo; an empty list leaves a single question's earlier answer
     * in place.
     */
    override fun onImagesUpdated(question: Question, photosList: List<*>) {
        questionList.find { f -> f.questionId == question.questionId }?.apply {

            if (question.multiple) {
                question.ans = photosList
            } else {
                if (photosList.isNotEmpty()) {
                    question.ans = photosList.first()
                }
            }
        }

    }

    fun setQuestions(questions: ArrayList<Question>) {
        // Clearing and refilling keeps the same list instance, so anything holding questionList
        // sees the new questions.
        questionList.clear()
        questionList.addAll(questions)

        CoroutineLauncher.launch(viewModelScope, defaultDispatcher, null, PostSurveyAction(this), 2)
    }

    fun loadGig(gigId: Long) {
        CoroutineLauncher.launch(viewModelScope, null, null, SurveyFetchAction(this, gigId), 3)
    }

    fun submitSurvey(answer: SurveyAnswer) {
        val sid = answer.surveyId
        sentry.b.microGig(sid)
        sentry.c.microGig(sid)
        CoroutineLauncher.launch(viewModelScope, null, null, { submitNormalGigAnswers(answer) }, 3)
    }


    val selectedIndex = TrackedLiveData<Int>()

    val callback = CallbackLambda(this, 6)

    /**
     * Captured once at construction; startedAt returns this same timestamp for the life of the
     * view model.
     */
    private val _startedAt = DateTimeUtils.nowIsoTimestamp()
    val startedAt get() = _startedAt

    val pagingFlow = PagingSupport.cache(
        PageLoader(SuspendFactory(SourceFactory(this, 13), null), null, PageConfig(0, 58)).flow,
        viewModelScope
    )

    /** Translates the gig's texts into the app language and hands the translated gig to [gigResult]. */
    suspend fun translateGig(gig: Gig?) {
        // A null gig posts nothing.
        gig ?: return
        // The translator is created before the try and closed in finally, so it is released
        // whether translation succeeds, throws or is cancelled. coroutineScope waits for all work
        // GigTranslator starts in it before the result is posted.
        val translator = options.FontProviderLoader.createTranslator()
        try {
            val translated = coroutineScope { GigTranslator(gig, translator).translate(this) }
            gigResult.postValue(UiResult(translated))
        } finally {
            translator.close()
        }
    }

    /** Loads the questions of the survey [surveyId], translated into the app language, into [questionsChannel]. */
    fun loadSurveyQuestions(surveyId: Int, translator: Translator) {
        // Unlike translateGig, this method takes its translator from the caller and does not close
        // it.
        viewModelScope.launch(defaultDispatcher) { app.renlaro.async.GigQuestionsLoadAction(this@GigViewModel, surveyId, translator)(this) }
    }

    /**
     * Uploads the answered files and sends the answers of the survey [surveyId] (started at [startTime], submitted at
     * [submitTime] from [submitLocation]); [surveyStoreChannel] then gets 1 when they were saved, 0 when not.
     */
    fun storeAnswers(surveyId: Int, translator: Translator, startTime: String, submitTime: String, submitLocation: AnswerLocation?) {
        viewModelScope.launch(defaultDispatcher) {
            showLoading()
            try {
                // A false upload result stops before anything is submitted. errorChannel gets the
                // required-field message and surveyStoreChannel gets 0, and the finally still
                // hides loading on this early return and on exceptions.
                if (!uploadFiles(questionList, surveyId)) {
                    errorChannel.postValue(Exception(context.getString(com.renlaro.app.R.string.error_field_required)))
                    surveyStoreChannel.postValue(0L)
                    return@launch
                }
                val meta = SurveyMetadata(startTime, submitTime, location, submitLocation)
                // Each answer uses its own metadata when it has some, otherwise the shared meta;
                // an unanswered question sends an empty string.
                val answers = questionList.map { QuestionAnswer(it.ans ?: "", it.questionId, it.type, it.maxValue, it.minValue, it.metadata ?: meta) }
                // With no stored user the answers are sent with id 0.
                val userId = app.data.preferences.SessionPrefs.getUser()?.id ?: 0
                when (val result = surveyRepository.api.submitSurvey(SurveyAnswer(answers, surveyId, userId, meta))) {
                    is SuccessResult -> surveyStoreChannel.postValue(1L)
                    is ErrorResult -> {
                        errorChannel.postValue(Exception(result.errorMessage))
                        surveyStoreChannel.postValue(0L)
                    }
                }
            } finally {
                hideLoading()
            }
        }
    }

}
