package com.renlaro.app.features.checklist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.data.preferences.SessionPrefs
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import app.gig.TrackedLiveData
import app.renlaro.async.AuthState
import auth.AuthRepository
import auth.UserAccountUseCase
import com.renlaro.app.core.data.model.response.EventFlag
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

    private val _eventFlags = TrackedLiveData<List<EventFlag>>()
    val eventFlags = _eventFlags

    /** Loads the event flags of the gig [gigId] into [eventFlags]. */
    fun getFlagSubmission(gigId: Int) {
        viewModelScope.launch(dispatcher) {
            showLoading()
            when (val result = gigRepository.api.getEventFlags(gigId)) {
                is SuccessResult -> _eventFlags.j(result.data?.data.orEmpty())
                is ErrorResult -> showError(result.errorMessage.orEmpty())
            }
            hideLoading()
        }
    }
}
