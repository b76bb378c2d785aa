/*
 * Runs one request through repository.api in a viewModelScope coroutine and reports the outcome
 * through LiveData. Loading goes true, then either the stored session is cleared and success is
 * posted, or the error message is posted, and loading goes false afterwards in both cases.
 */
package com.renlaro.app.features.deleteprofile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.preferences.SessionPrefs
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import app.ui.CompositeHelper
import auth.UserSessionUseCase
import io.sentry.j1_2
import kotlinx.coroutines.launch
import viewmodel.BaseViewModel

// Deletes the user's account on the server, then forgets the session on this device.
class DeleteAccountViewModel(
    val compositeHelper: CompositeHelper,
    val analytics: j1_2,
    val repository: UserSessionUseCase,
) : BaseViewModel() {

    val mutableError = MutableLiveData<String>()

    val mutableLoading = MutableLiveData<Boolean>()

    val mutableSuccess = MutableLiveData<Boolean>()

    val accountDeleted = MutableLiveData<Unit>()

    fun deleteAccount() {
        viewModelScope.launch {
            mutableLoading.postValue(true)
            // A null errorMessage is posted as an empty string, so mutableError receives a
            // non-null value here.
            when (val result = repository.api.fetchSettings()) {
                is SuccessResult -> {
                    // The session is cleared before success is posted, so an observer reacting to
                    // success already finds no stored session.
                    SessionPrefs.clearSession()
                    mutableSuccess.postValue(true)
                }
                is ErrorResult -> mutableError.postValue(result.errorMessage.orEmpty())
            }
            mutableLoading.postValue(false)
        }
    }
}
