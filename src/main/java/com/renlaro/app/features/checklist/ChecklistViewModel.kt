/*
 * Loads a gig's event flags and submits one flag per call, posting the results into LiveData that
 * the checklist screen observes. Both calls run on the injected dispatcher inside viewModelScope
 * and wrap the request in the inherited showLoading and hideLoading. A failure goes to showError,
 * with an empty string when the message is null. completedFlags records the keys accepted during
 * this view model's lifetime.
 */
package com.renlaro.app.features.checklist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.data.preferences.SessionPrefs
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import app.gig.Event
import app.renlaro.async.AuthState
import auth.AuthRepository
import auth.UserAccountUseCase
import com.renlaro.app.core.data.model.request.ChecklistRequest
import com.renlaro.app.core.data.model.response.EventFlag
import com.renlaro.app.core.data.model.response.Gig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import repository.GigRepository
import repository.WalletRepository

/** The checklist a gig asks to be done before it starts: the gig's event flags. */
class ChecklistViewModel(
    private val dispatcher: CoroutineDispatcher,
    val appPreferences: SessionPrefs,
    val savedStateHandle: SavedStateHandle,
    private val gigRepository: GigRepository,
    private val authRepository: AuthRepository,
    private val walletRepository: WalletRepository,
    private val userAccountUseCase: UserAccountUseCase,
) : AuthState() {

    /**
     * Set by the fragment from its arguments rather than loaded here.
     */
    val gig = MutableLiveData<Event<Gig>>()
    val eventFlags = MutableLiveData<Event<List<EventFlag>>>()
    val stepCount = MutableLiveData<Event<Int>>()
    /**
     * Unlike the others, this value is not wrapped in Event, so a new observer receives the last
     * completed position again.
     */
    val stepCompleted = MutableLiveData<Int>()

    /** Keys of the event flags submitted on this screen. */
    val completedFlags = mutableSetOf<String>()

    /** Loads the event flags of the gig [gigId] into [eventFlags]. */
    fun getFlagSubmission(gigId: Int) {
        viewModelScope.launch(dispatcher) {
            showLoading()
            when (val result = gigRepository.api.getEventFlags(gigId)) {
                is SuccessResult -> {
                    // A missing body or data list becomes an empty list, which gives a step count
                    // of zero.
                    val flags = result.data?.data.orEmpty()
                    // postValue is used because the coroutine may run off the main thread on the
                    // injected dispatcher.
                    eventFlags.postValue(Event(flags))
                    stepCount.postValue(Event(flags.size))
                }
                is ErrorResult -> showError(result.errorMessage.orEmpty())
            }
            hideLoading()
        }
    }

    /** Submits [flag] (the checklist's row [position]) as done; on success the row's step is completed. */
    fun submitFlag(flag: EventFlag, position: Int) {
        viewModelScope.launch(dispatcher) {
            showLoading()
            // Each request sends the key of this one flag only.
            when (val result = authRepository.api.submitChecklist(ChecklistRequest(listOf(flag.key)))) {
                is SuccessResult -> {
                    completedFlags.add(flag.key)
                    stepCompleted.postValue(position)
                }
                is ErrorResult -> showError(result.errorMessage.orEmpty())
            }
            hideLoading()
        }
    }
}
