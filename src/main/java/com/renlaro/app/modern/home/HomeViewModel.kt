package com.renlaro.app.modern.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.home.ui.LastLoginUpdater
import app.remote.RemoteConfigAdapter
import app.ui.CompositeHelper
import auth.GoogleLogin
import auth.UserSessionUseCase
import auth.UserStatsUseCase
import kotlinx.coroutines.launch
import repository.GigRepository
import suprsend.SuprSendUseCaseManager

/** The home tab of the modern main screen: restores the signed-in user and reports the last login once a run. */
class HomeViewModel(
    val remoteConfig: RemoteConfigAdapter,
    compositeHelper: CompositeHelper,
    val notificationRepository: UserSessionUseCase,
    val userStatsUseCase: UserStatsUseCase,
    val gigRepository: GigRepository,
    val suprsendUseCaseManager: SuprSendUseCaseManager,
) : ViewModel() {

    init {
        CompositeHelper.restoreUserFromPreferences()
        if (!GoogleLogin.initialized) {
            viewModelScope.launch { LastLoginUpdater(this@HomeViewModel)(this) }
        }
    }
}
