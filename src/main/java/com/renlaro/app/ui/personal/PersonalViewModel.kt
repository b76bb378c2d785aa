package com.renlaro.app.ui.personal

import Tg.e_2
import android.annotation.SuppressLint
import android.content.Context
import app.facedetect.FaceAlignmentChecker
import androidx.lifecycle.SavedStateHandle
import viewmodel.BaseViewModel
import livedata.SingleLiveEvent
import android.net.Uri
import java.io.File

/**
 * Suppresses lint's static field leak warning for the Context this ViewModel keeps.
 */
@SuppressLint("StaticFieldLeak")
class PersonalViewModel(
    internal val context: Context,
    private val defaultDispatcher: e_2,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * The checker is built on first use, not when the ViewModel is created.
     */
    internal val surveyPrompt by lazy {
        FaceAlignmentChecker(context)
    }

    private val surveyDismissState = SingleLiveEvent<Unit>()
    val surveyDismiss: SingleLiveEvent<Unit> = surveyDismissState

    /**
     * True for any non-null value under this key, whatever its type.
     */
    fun hasSurveyExtra(): Boolean =
        savedStateHandle
            .get<Any>("com.renlaro.app.extras.SURVEY") != null

    fun dismissSurvey() = surveyDismissState.postValue(Unit)

    private val navigationState = SingleLiveEvent<Unit>()
    val navigation: SingleLiveEvent<Unit> = navigationState

    /** Shows the saved user's details again (the form refills on [navigation]). */
    fun refresh() = navigationState.postValue(Unit)

    /** The personal photo picked last: whether its face is aligned, its address and file (see ProfileImageSaver). */
    internal val photo = SingleLiveEvent<Triple<Boolean, Uri, File>>()
}
