/*
 * Resolves the chat skill for a type name off the main thread. getSkillByName launches selectSkill
 * on the injected dispatcher inside viewModelScope. ChatActivity observes skill, the read-only
 * view of skillEvent, and opens the chat once a skill is posted there.
 */
package com.renlaro.app.features.chatbot

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.chatbot.selectSkill
import app.gig.Event
import base.BaseViewModel
import com.renlaro.app.core.data.model.response.Skill
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import app.remote.RemoteConfigAdapter

@HiltViewModel
internal class ChatViewModel @Inject constructor(
    private val defaultDispatcher: CoroutineDispatcher,
    val skillRepository: RemoteConfigAdapter
) : BaseViewModel() {
    /**
     * Each skill is wrapped in an Event, so the activity can tell whether it has already acted on
     * that value.
     */
    val skillEvent = MutableLiveData<Event<Skill>>()
    val skill: LiveData<Event<Skill>> = skillEvent

    fun getSkillByName(type: String) {
        viewModelScope.launch(defaultDispatcher) {
            selectSkill(type)
        }
    }
}
