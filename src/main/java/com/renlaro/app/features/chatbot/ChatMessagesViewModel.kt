/*
 * Backs the chat message list. launchChatInit loads a page of messages from the repository on the
 * default dispatcher and publishes it, while the loading and errors LiveData report progress and
 * failures. sendMessage sends through sendMessageWithRetry, then republishes the newest stored
 * message as a modification. Skill prompts come from the saved state handle, and onCleared cancels
 * the last load job.
 */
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
import app.chatbot.sendMessageWithRetry
import app.gig.Event
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.ListenerRegistration
import com.renlaro.app.core.data.model.chat.ChatMessage
import com.renlaro.app.core.data.model.response.Skill

@HiltViewModel
internal class ChatMessagesViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val defaultDispatcher: CoroutineDispatcher,
    val savedStateHandle: SavedStateHandle,
    val sentryHub: j1_2?,
    private val repository: ChatRepository?,
    val addMessageUseCase: ItemUseCase,
    val searchOutletUseCase: SearchOutletUseCase,
    private val nearbyOutletsUseCase: GetNearbyOutletsUseCase?
) : ViewModel() {
    /**
     * Refers only to the most recent launchChatInit job; send jobs are not tracked here and end
     * with viewModelScope.
     */
    private var job: Job? = null

    /** The chat's snapshot listener, registered by the first load of messages. */
    var listenerRegistration: ListenerRegistration? = null

    /** True while a message is being sent and answered. */
    val isSending = kotlinx.coroutines.flow.MutableStateFlow(false)

    internal val messagesLiveData = InternalLiveData<SendersMessages>()
    val messages: LiveData<SendersMessages> = messagesLiveData

    private val errorsLiveData = InternalLiveData<String?>()
    val errors: LiveData<String?> = errorsLiveData

    private val loadingLiveData = InternalLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingLiveData

    private val outletsLiveData = MutableLiveData<Set<SuggestedOutletItemUiState>?>()
    val outlets: LiveData<Set<SuggestedOutletItemUiState>?> = outletsLiveData

    private val stateLiveData = MutableLiveData<SearchCompleted?>()
    val state: LiveData<SearchCompleted?> = stateLiveData

    /**
     * Posts an initial false so observers of loading get a value before any load starts.
     */
    init {
        viewModelScope.launch(defaultDispatcher) {
            loadingLiveData.postValue(false)
        }
    }

    internal val newMessageLiveData: MutableLiveData<ChatMessage> = InternalLiveData()
    val newMessages: LiveData<ChatMessage> = newMessageLiveData

    internal val modifiedMessageLiveData: MutableLiveData<ChatMessage> = InternalLiveData()
    val modifiedMessages: LiveData<ChatMessage> = modifiedMessageLiveData

    private val skillsLiveData = InternalLiveData<Event<List<String>>>()
    val skills: LiveData<Event<List<String>>> = skillsLiveData

    /** Loads the page of messages older than [document], or the newest page without one. */
    fun launchChatInit(document: DocumentSnapshot? = null) {
        // Each call overwrites job without cancelling the previous one, so overlapping loads both
        // post, and the later finisher sets the messages.
        job = viewModelScope.launch(defaultDispatcher) {
            loadingLiveData.postValue(true)
            try {
                // A null repository or a null result is turned into an empty value by orEmpty
                // before it is posted.
                messagesLiveData.postValue(repository?.loadMessages(document).orEmpty())
            } catch (e: Exception) {
                // The exception's message can be null, which errors then carries as is.
                errorsLiveData.postValue(e.message)
            }
            // Reached after success and after any caught exception, cancellation included, so
            // loading always returns to false.
            loadingLiveData.postValue(false)
        }
    }

    /** Offers the prompts of the skill that the chat was opened with. */
    fun launchSkillPromptsLoad() {
        // With no skill stored under this key, nothing is posted.
        val skill = savedStateHandle.get<Skill>("com.renlaro.app.extras.ELA_SKILL") ?: return
        // Null templates give an empty list; two templates give an Event holding their two prompt
        // strings in order.
        skillsLiveData.postValue(Event(skill.promptTemplates.orEmpty().map { it.prompt }))
    }

    override fun onCleared() {
        // Only the last load job is cancelled here.
        job?.cancel()
        job = null
    }

    fun sendMessage(message: String) {
        viewModelScope.launch(defaultDispatcher) {
            try {
                sendMessageWithRetry(message)
                // the message as stored, with its answer, replaces the one shown
                repository?.loadMessages(null)?.firstOrNull()?.let { modifiedMessageLiveData.postValue(it) }
            } catch (e: Exception) {
                // A failure of the send or of the reload lands in errors, and nothing is
                // republished.
                errorsLiveData.postValue(e.message)
            }
        }
    }
}
