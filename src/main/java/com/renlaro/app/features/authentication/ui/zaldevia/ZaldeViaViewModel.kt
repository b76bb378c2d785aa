/*
 * Loads the latest agreement links for the agreements screen into uiState and reports a failed
 * load through the inherited showError. loadAgreements runs the load on viewModelScope, so the
 * work is cancelled with the view model. events is a read-only view over mutableEvents for one-off
 * signals to the screen.
 */
package com.renlaro.app.features.authentication.ui.zaldevia

import androidx.lifecycle.viewModelScope
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import app.renlaro.async.AuthState
import app.zaldevia.ui.ZaldeViaLoadPolicy
import app.zaldevia.ui.ZaldeViaUiState
import com.renlaro.app.core.data.model.response.LatestAgreementsResponse
import app.sdk.core.GetNearbyOutletsUseCase
import auth.AuthRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import usecase.ItemUseCase

// Agreements screen: emits once the agreements are accepted and the profile is stored.
class ZaldeViaViewModel(
    val outletRepository: AuthRepository,
    val configService: GetNearbyOutletsUseCase,
    val repository: ItemUseCase,
) : AuthState() {

    /**
     * A MutableSharedFlow with the default replay of zero, so a value emitted while nothing
     * collects is dropped.
     */
    val mutableEvents = MutableSharedFlow<Unit>()

    val events: SharedFlow<Unit> = mutableEvents.asSharedFlow()

    // The latest terms and policy the screen links to (GET latest-agreements); null until loaded.
    val uiState = MutableStateFlow<ZaldeViaUiState?>(null)

    fun loadAgreements() {
        viewModelScope.launch {
            // The load policy is called with this view model. The when handles only SuccessResult
            // and ErrorResult, so any other result leaves uiState unchanged.
            when (val result = ZaldeViaLoadPolicy(this@ZaldeViaViewModel)()) {
                is SuccessResult<*> -> {
                    // Only the first entry of the response's data list is used. A response of
                    // another type, or an empty list, gives null, and both links are then null.
                    val latest = (result.data as? LatestAgreementsResponse)?.data?.firstOrNull()
                    uiState.value = ZaldeViaUiState(latest?.termsAndConditions?.url, latest?.privacyPolicy?.url)
                }
                is ErrorResult -> showError(result.errorMessage.orEmpty())
            }
        }
    }
}
