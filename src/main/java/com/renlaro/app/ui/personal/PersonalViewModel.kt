package com.renlaro.app.ui.personal

import Tg.e_2
import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import viewmodel.BaseViewModel
import livedata.SingleLiveEvent
import android.net.Uri
import java.io.File

@SuppressLint("StaticFieldLeak")
class PersonalViewModel(
    @Suppress("unused") private val context: Context,
    private val defaultDispatcher: e_2,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private val surveyPrompt by lazy {
    }

    private val surveyDismissState = SingleLiveEvent<Unit>()
    val surveyDismiss: SingleLiveEvent<Unit> = surveyDismissState

    fun hasSurveyExtra(): Boolean =
        savedStateHandle
            .get<Any>("com.renlaro.app.extras.SURVEY") != null

    fun dismissSurvey() = surveyDismissState.postValue(Unit)

    private val navigationState = SingleLiveEvent<Unit>()
    val navigation: SingleLiveEvent<Unit> = navigationState

    /** Shows the saved user's details again (the form refills on [navigation]). */
    fun refresh() = navigationState.postValue(Unit)

    private val photoState = SingleLiveEvent<Pair<Uri, File>>()
    /** The personal photo picked last: its address and file. */
    val photo: SingleLiveEvent<Pair<Uri, File>> = photoState

    /** Takes [file] (picked at [uri]) as the personal photo. */
    fun selectPhoto(uri: Uri, file: File) = photoState.postValue(uri to file)
}
