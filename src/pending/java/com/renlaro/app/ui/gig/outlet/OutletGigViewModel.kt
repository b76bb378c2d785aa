package com.renlaro.app.ui.gig.outlet

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import auth.AuthRepository
import com.renlaro.app.core.data.model.response.Question
import app.remote.RemoteConfigAdapter
import crash.CrashReporter
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import dispatch.DefaultDispatcher
import helpers.AppHelpers
import io.sentry.j1_2
import app.gig.TrackedLiveData
import support.ImageCompressor
import support.Logger
import support.TextWatcherAdapter
import app.banking.DateTimeUtils
import app.survey.upload.UploadViewModel
import java.util.ArrayList
import javax.inject.Inject

@HiltViewModel
class OutletGigViewModel @Inject constructor(
    @ApplicationContext context: Context,
    defaultDispatcher: DefaultDispatcher,
    sentryHelper: j1_2,
    crashlytics: CrashReporter,
    savedStateHandle: SavedStateHandle,
    remoteConfigAdapter: RemoteConfigAdapter,
    logger: Logger,
    appHelpers: AppHelpers,
    imageCompressor: ImageCompressor,
    textWatcherAdapter: TextWatcherAdapter,
    authRepository: AuthRepository
) : UploadViewModel(
    context,
    defaultDispatcher,
    sentryHelper,
    crashlytics,
    savedStateHandle,
    remoteConfigAdapter,
    logger,
    appHelpers,
    imageCompressor,
    textWatcherAdapter,
    authRepository
) {
    var question: TrackedLiveData<Question?> = TrackedLiveData<Question?>()
    val isFinished: TrackedLiveData<Boolean?> = TrackedLiveData<Boolean?>()
    val groupId: MutableLiveData<Int?> = MutableLiveData<Int?>()
    val showImagePreview: TrackedLiveData<Boolean?> = TrackedLiveData<Boolean?>()
    val receptLivedata: MutableLiveData<Any?> = MutableLiveData<Any?>()

    private val values = ArrayList<String>()
    private val questions = ArrayList<Question>()
    private val gigs = ArrayList<Question>()

    init {
        DateTimeUtils.nowIsoTimestamp()
    }

    // Only questions that belong to this gig take the picked images.
    override fun handleImageResult(question: Question, uris: MutableList<Uri?>) {
        gigs.firstOrNull { it.questionId == question.questionId } ?: return
        if (question.multiple) question.ans = uris
        else if (uris.isNotEmpty()) question.ans = uris[0]
    }
}
