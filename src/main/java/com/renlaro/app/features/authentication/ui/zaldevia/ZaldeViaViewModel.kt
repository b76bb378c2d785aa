package com.renlaro.app.features.authentication.ui.zaldevia

import app.renlaro.async.AuthState
import app.sdk.core.GetNearbyOutletsUseCase
import auth.AuthRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import usecase.ItemUseCase

// Agreements screen: emits once the agreements are accepted and the profile is stored.
class ZaldeViaViewModel(
    val outletRepository: AuthRepository,
    val configService: GetNearbyOutletsUseCase,
    val repository: ItemUseCase,
) : AuthState() {

    val mutableEvents = MutableSharedFlow<Unit>()

    val events: SharedFlow<Unit> = mutableEvents.asSharedFlow()
}
