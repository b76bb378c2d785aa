/*
 * Shows a count on the "You" screen. It collects the count flow of the injected use case on the
 * given dispatcher for the life of the view model and turns each value into a new state.
 */
package com.renlaro.app.modern.you

import app.sdk.core.GetNearbyOutletsUseCase
import app.ui.CompositeHelper
import auth.UserSessionUseCase
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import viewmodel.BaseStateViewModel
import youui.YouUiState

class YouViewModel(
    val dispatcher: CoroutineDispatcher,
    val settingsStore: GetNearbyOutletsUseCase,
    val sessionRepository: UserSessionUseCase,
    private val tracker: CompositeHelper
) : BaseStateViewModel<YouUiState>(YouUiState(0)) {
    internal val eventFlow = MutableSharedFlow<Unit>()
    val events = eventFlow.asSharedFlow()

    init {
        viewModelScope.launch(dispatcher) {
            // Each emission replaces the whole state, so YouUiState holds only the latest count.
            settingsStore.itemCount.collect { count -> setState(YouUiState(count)) }
        }
    }
}
