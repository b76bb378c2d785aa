package com.renlaro.app.features.leaderboard

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource
import app.feed.LeaderboardSearchSource
import auth.UserStatsUseCase
import com.renlaro.app.core.data.model.response.LeaderboardMapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import viewmodel.BaseViewModel

/** The leaderboard screen: the ranked users of the period the screen shows, page after page (user/leaderboard). */
class LeaderboardViewModel(private val userStats: UserStatsUseCase) : BaseViewModel() {

    private val mutableLeaderboard = MutableStateFlow<List<LeaderboardMapper>>(emptyList())
    val leaderboard: StateFlow<List<LeaderboardMapper>> = mutableLeaderboard.asStateFlow()

    private var source: LeaderboardSearchSource? = null
    private var nextPage: Int? = null
    private var loading: Job? = null

    // Loads the first page of [period] (the API's period name, e.g. "all_time" or "this_week").
    fun selectPeriod(period: String): Job {
        loading?.cancel()
        source = LeaderboardSearchSource(period, userStats)
        nextPage = 1
        mutableLeaderboard.value = emptyList()
        return loadNextPage()
    }

    /** Appends the period's next page, when there is one and no page is loading. */
    fun loadNextPage(): Job {
        loading?.takeIf { it.isActive }?.let { return it }
        return viewModelScope.launch {
            val key = nextPage ?: return@launch
            val pages = source ?: return@launch
            showLoading()
            when (val page = pages.load(PagingSource.LoadParams.Append(key, 20, false))) {
                is PagingSource.LoadResult.Page -> {
                    mutableLeaderboard.value = mutableLeaderboard.value + page.data
                    nextPage = page.nextKey
                }
                is PagingSource.LoadResult.Error -> handleErrorIfAny(page.throwable.message)
                else -> Unit
            }
            hideLoading()
        }.also { loading = it }
    }
}
