package com.renlaro.app.features.chatbot.skills

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.gig.Event
import app.remote.RemoteConfigAdapter
import com.renlaro.app.core.data.model.response.Skill
import io.sentry.j1_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.json.JSONObject

/** The Ela skills the chat offers, from the Remote Config skills document, and the skill the user picks. */
class SkillListViewModel(
    val remoteConfigAdapter: RemoteConfigAdapter,
    private val analytics: j1_2,
) : ViewModel() {

    val skills = MutableLiveData<List<Skill>>()

    val loading = MutableLiveData<Boolean>()

    val prompt = MutableLiveData<Event<String?>>()

    private val skillEventsLiveData = MutableLiveData<Event<String>>()
    val skillEvents: LiveData<Event<String>> = skillEventsLiveData

    /** The input's hint: the prompt that the chat screen sets. */
    val messageHint: LiveData<Event<String?>> get() = prompt

    /** Sending is possible while the chat is not loading. */
    val sendEnabled: LiveData<Boolean> = loading.map { !it }

    private val selectedSkillLiveData = MutableLiveData<Event<Pair<Skill, String>>>()
    val selectedSkill: LiveData<Event<Pair<Skill, String>>> = selectedSkillLiveData

    init {
        viewModelScope.launch(Dispatchers.Default) {
            skills.postValue(readSkills())
        }
    }

    /** Sends the question, or without one the skill's first prompt (else its name), to the chat. */
    fun selectSkill(skill: Skill, question: String?) {
        val message = question ?: skill.promptTemplates?.firstOrNull()?.prompt ?: skill.skill
        skillEventsLiveData.value = Event(message)
    }

    /** Opens the chat with the typed question, under the first skill that the skills document offers. */
    fun selectSkill(question: String) {
        val skill = skills.value?.firstOrNull() ?: return
        selectedSkillLiveData.value = Event(skill to question)
    }

    private fun readSkills(): List<Skill> =
        runCatching {
            val array = JSONObject(remoteConfigAdapter.skillsJson).optJSONArray("skills")
            if (array == null) {
                emptyList()
            } else {
                json.decodeFromString<List<Skill>>(array.toString()).filter { it.isEnabled }
            }
        }.getOrDefault(emptyList())

    private companion object {
        val json = Json { ignoreUnknownKeys = true }
    }
}
