package com.renlaro.app.features.chatbot

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import usecase.ItemUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.sentry.j1_2
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import app.gig.TrackedLiveData as InternalLiveData
import app.sdk.core.GetNearbyOutletsUseCase
import app.chat.ChatRepository
import domain.SearchOutletUseCase
import kotlinx.coroutines.Job

@HiltViewModel
internal class ChatMessagesViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val defaultDispatcher: CoroutineDispatcher,
    private val savedStateHandle: SavedStateHandle,
    private val sentryHub: j1_2?,
    private val repository: ChatRepository?,
    private val authenticator: ItemUseCase?,
    private val searchOutletUseCase: SearchOutletUseCase?,
    private val nearbyOutletsUseCase: GetNearbyOutletsUseCase?
) : ViewModel() {
    private var job: Job? = null

    private val messagesLiveData = InternalLiveData<State<SendersMessages>>()
    val messages: LiveData<State<SendersMessages>> = messagesLiveData

    private val errorsLiveData = InternalLiveData<State<String?>>()
    val errors: LiveData<State<String?>> = errorsLiveData

    private val loadingLiveData = InternalLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingLiveData

    private val outletsLiveData = MutableLiveData<Set<SuggestedOutletItemUiState>?>()
    val outlets: LiveData<Set<SuggestedOutletItemUiState>?> = outletsLiveData

    private val stateLiveData = MutableLiveData<SearchCompleted?>()
    val state: LiveData<SearchCompleted?> = stateLiveData

    init {
        viewModelScope.launch(defaultDispatcher) {
            loadingLiveData.postValue(false)
        }
    }

    override fun onCleared() {
        job?.cancel()
        job = null
    }

    fun sendMessage(message: String) {
        viewModelScope.launch(defaultDispatcher) {
            repository?.addMessage(message, null)
        }
    }
}
