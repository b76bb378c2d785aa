/*
 * Exposes the list of gigs for one task status as a StateFlow scoped to the ViewModel, with the
 * status read once from saved state when the ViewModel is created.
 */
package com.renlaro.app.ui.gigs

import Og.f0_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import flows.FlowExtensions
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import loader.FontProviderLoader
import app.dispatch3.MultiplexHandler
import app.dispatch3.getGigs
import app.renlaro.async.AuthState
import tracking.EventFrequencyTracker

@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class CompletedGigsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val gigRepository: MultiplexHandler
) : AuthState() {
    private val tracker: EventFrequencyTracker = FontProviderLoader.createTracker()

    /**
     * Falls back to an empty status when the extra is absent. Because gigsState is built with
     * flatMapLatest over this flow, each new status cancels collection for the previous one and
     * starts getGigs again for the new value.
     */
    private val taskStatus = MutableStateFlow(
        savedStateHandle.get<String>("com.renlaro.app.extras.TASK_STATUS") ?: ""
    )

    /**
     * Exposes the gigs for the current task status.
     */
    val gigsState = FlowExtensions.toStateFlow(
        f0_2.k(taskStatus.flatMapLatest { status ->
            gigRepository.getGigs(status = status)
        }),
        viewModelScope
    )
}
