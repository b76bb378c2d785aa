package com.renlaro.app.modern.ela

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.ChatRepository
import app.ela.chat.ElaChatUiState
import app.remote.RemoteConfigAdapter
import app.sdk.core.GetNearbyOutletsUseCase
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.ListenerRegistration
import app.ela.chat.loadMessages
import com.renlaro.app.core.data.model.chat.ChatMessage
import com.renlaro.app.features.ela.ElaSkillsWrapper
import domain.SearchOutletUseCase
import io.sentry.j1_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import usecase.ItemUseCase

/**
 * The Ela chat of one skill (the skill type comes with the screen's extras, "renlaro" without one): the skill and its
 * prompts from the Remote Config skills document, the chat messages from the chat repository (newest first, under date
 * headers), and the user's messages sent to it. [messageUseCase] and [chatStateUpdater] are built on the chat repository.
 */
class ElaChatViewModel(
    val context: Context,
    private val defaultDispatcher: CoroutineDispatcher,
    private val savedStateHandle: SavedStateHandle,
    val sentryHub: j1_2,
    private val remoteConfigAdapter: RemoteConfigAdapter,
    val chatRepository: ChatRepository,
    val messageUseCase: ItemUseCase,
    val chatStateUpdater: SearchOutletUseCase,
    val nearbyOutletsUseCase: GetNearbyOutletsUseCase,
) : ViewModel() {

    private val mutableState = MutableStateFlow(ElaChatUiState(null, emptyList(), null, false, false))

    val uiState: StateFlow<ElaChatUiState> = mutableState.asStateFlow()

    val state: ElaChatUiState
        get() = mutableState.value

    fun setState(state: ElaChatUiState) {
        mutableState.value = state
    }

    /** The chat's snapshot listener, registered by the first load of messages. */
    var sendJob: ListenerRegistration? = null

    /** The chat repository, whose message query the snapshot listener watches. */
    val analyticsTracker: ChatRepository
        get() = chatRepository

    /** The decompiled coroutine bodies' check of their start: nothing to do before loading. */
    fun prepare() = Unit

    init {
        viewModelScope.launch(defaultDispatcher) {
            val type = savedStateHandle.get<String>("com.renlaro.app.extras.ELA_SKILL_TYPE")
                ?.takeIf { it.isNotBlank() } ?: "renlaro"
            val skill = runCatching {
                remoteConfigAdapter.json.decodeFromString(ElaSkillsWrapper.serializer(), remoteConfigAdapter.skillsJson)
            }.getOrNull()?.skills.orEmpty().firstOrNull { it.type == type }
            setState(state.copy(skill = skill, messages = emptyList(), prompts = skill?.promptTemplates, canSendMessage = true))
            fetchMessages(null)
        }
    }

    /**
     * Loads the messages older than [query] (the first page without one) under their date headers; the first load
     * also starts the snapshot listener that shows new and answered messages.
     */
    suspend fun fetchMessages(query: DocumentSnapshot?) {
        val shown = state.messages.size
        try {
            loadMessages(this, query)
        } catch (e: Exception) {
            Timber.e(e, "Loading the chat messages failed.")
            return
        }
        setState(state.copy(isNumberMessageChanged = state.messages.size != shown))
    }

    /** Loads the messages before the oldest one shown. */
    fun loadMore() {
        val oldest = state.messages.lastOrNull { it is ChatMessage } as? ChatMessage ?: return
        viewModelScope.launch(defaultDispatcher) { fetchMessages(oldest.documentSnapshot) }
    }

    /** Stores the user's message for the chat's skill and Ela's reply to it (the snapshot listener shows both). */
    fun sendMessage(messageText: String) {
        if (messageText.isBlank() || !state.canSendMessage) return
        viewModelScope.launch(defaultDispatcher) {
            try {
                app.ela.chat.sendMessage(this@ElaChatViewModel, messageText)
            } catch (e: Exception) {
                Timber.e(e, "Sending the chat message failed.")
                setState(state.copy(canSendMessage = true))
            }
        }
    }

    override fun onCleared() {
        sendJob?.remove()
        sendJob = null
        super.onCleared()
    }
}
