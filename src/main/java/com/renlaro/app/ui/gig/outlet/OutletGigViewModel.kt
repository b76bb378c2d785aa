/*
 * Holds the state for an outlet gig screen on top of UploadViewModel and passes every injected
 * dependency straight to that base class. Screens observe the current question, the finished flag,
 * the group id, the image-preview flag and the receipt through the public live data fields. When
 * picked images arrive through onImagesUpdated, they are written into the answer of the question
 * passed in, but only if its id is found in the private gigs list.
 */
package com.renlaro.app.ui.gig.outlet

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import auth.AuthRepository
import com.renlaro.app.core.data.model.response.Question
import app.remote.RemoteConfigAdapter
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import dispatch.DefaultDispatcher
import app.support.AppHelpers
import io.sentry.j1_2
import app.gig.TrackedLiveData
import repository.ProfileRepository
import repository.StateStore
import repository.WalletRepository
import worker.UploadWorker
import app.banking.DateTimeUtils
import app.survey.upload.UploadViewModel
import java.io.File
import java.util.ArrayList
import javax.inject.Inject

@HiltViewModel
class OutletGigViewModel @Inject constructor(
    @ApplicationContext context: Context,
    defaultDispatcher: DefaultDispatcher,
    sentryHelper: j1_2,
    crashlytics: UploadWorker,
    savedStateHandle: SavedStateHandle,
    remoteConfigAdapter: RemoteConfigAdapter,
    logger: WalletRepository,
    appHelpers: AppHelpers,
    imageCompressor: ProfileRepository,
    textWatcherAdapter: StateStore,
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
    override fun onImagesUpdated(question: Question, images: List<*>) {
        // The match is by questionId, not by object identity, so a different Question instance
        // with the same id is accepted; when no entry in gigs has that id, the images are dropped
        // and the answer stays unchanged.
        gigs.firstOrNull { it.questionId == question.questionId } ?: return
        // A multiple-answer question stores the whole list, while a single-answer one keeps only
        // the first image, so three picked files give ans = images[0]; an empty list leaves a
        // single-answer question's previous answer in place.
        if (question.multiple) question.ans = images
        else if (images.isNotEmpty()) question.ans = images[0]
    }
}
