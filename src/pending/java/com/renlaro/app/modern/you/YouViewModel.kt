package com.renlaro.app.modern.you

import analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import base.BaseStateViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import repository.SessionRepository
import settings.SettingsStore
import youui.YouUiState

class YouViewModel(
    private val defaultDispatcher: CoroutineDispatcher,
    private val settingsStore: SettingsStore,
    private val sessionRepository: SessionRepository,
    private val tracker: AnalyticsTracker
) : BaseStateViewModel<YouUiState>(YouUiState(0)) {
    private val eventFlow = MutableSharedFlow<Int>()
    private val events = eventFlow.asSharedFlow()

    init {
        viewModelScope.launch(defaultDispatcher) {
            settingsStore.itemCount.collect { count -> setState(YouUiState(count)) }
        }
    }
}
