package com.renlaro.app.modern.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.remote.RemoteConfigAdapter
import app.ui.CompositeHelper
import auth.GoogleLogin
import auth.UserSessionUseCase
import auth.UserStatsUseCase
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.launch
import repository.GigRepository
import timber.log.Timber

/** The home tab of the modern main screen: restores the signed-in user and reports the last login once a run. */
class HomeViewModel(
    val remoteConfig: RemoteConfigAdapter,
    compositeHelper: CompositeHelper,
    val notificationRepository: UserSessionUseCase,
    val userStatsUseCase: UserStatsUseCase,
    val gigRepository: GigRepository,
    val apiService: ApiService,
) : ViewModel() {

    init {
        CompositeHelper.restoreUserFromPreferences()
        if (!GoogleLogin.initialized) {
            viewModelScope.launch {
                runCatching { apiService.updateLastLoginTs() }
                    .onSuccess { response ->
                        if (response is NetworkResponse.Success) {
                            GoogleLogin.initialized = true
                            Timber.d("Last login updated successfully")
                        }
                    }
                    .onFailure { Timber.d("Last login update failed: ${it.message}") }
            }
        }
    }
}
