package com.renlaro.app.features.chatbot

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import app.remote.RemoteConfigAdapter

@HiltViewModel
internal class ChatViewModel @Inject constructor(
    private val defaultDispatcher: CoroutineDispatcher,
    private val remoteConfigAdapter: RemoteConfigAdapter?
) : BaseViewModel() {
    private val skillLiveData = MutableLiveData<SkillItemUiState>()
    val skill: LiveData<SkillItemUiState> = skillLiveData

    fun getSkillByName(type: String) {
        viewModelScope.launch(defaultDispatcher) {
            remoteConfigAdapter?.getSkill(type)?.let { skillLiveData.postValue(it) }
        }
    }
}
