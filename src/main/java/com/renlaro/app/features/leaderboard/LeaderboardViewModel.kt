package com.renlaro.app.features.leaderboard

import androidx.lifecycle.viewModelScope
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import auth.UserStatsUseCase
import com.renlaro.app.core.data.model.request.GetLeaderboardRequest
import com.renlaro.app.core.data.model.response.LeaderboardMapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import viewmodel.BaseViewModel

/** The leaderboard screen: the ranked users of the period the screen shows. */
class LeaderboardViewModel(private val userStats: UserStatsUseCase) : BaseViewModel() {

    private val mutableLeaderboard = MutableStateFlow<List<LeaderboardMapper>>(emptyList())
    val leaderboard: StateFlow<List<LeaderboardMapper>> = mutableLeaderboard.asStateFlow()

    // Loads the ranking of [period] (the API's period name, e.g. "all_time" or "this_week").
    fun selectPeriod(period: String): Job = viewModelScope.launch {
        showLoading()
        when (val result = userStats.api.getLeaderboard(GetLeaderboardRequest(period, 1))) {
            is SuccessResult -> mutableLeaderboard.value = result.data?.data.orEmpty()
            is ErrorResult -> handleErrorIfAny(result.errorMessage)
        }
        hideLoading()
    }
}
