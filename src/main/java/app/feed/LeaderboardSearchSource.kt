/*
 * Loads leaderboard entries for a fixed query one page at a time through the use case's api, using
 * 1-based page numbers as keys. Paging goes forward only. Each result becomes a Paging Page or
 * Error.
 */
package app.feed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import com.renlaro.app.core.data.model.request.GetLeaderboardRequest
import com.renlaro.app.core.data.model.response.LeaderboardMapper
import auth.UserStatsUseCase as GetLeaderboardUseCase

/**
 * Pagination source for the leaderboard
 */
class LeaderboardSearchSource(
    private val query: String,
    private val getLeaderboardUseCase: GetLeaderboardUseCase,
) : PagingSource<Int, LeaderboardMapper>() {

    /**
     * A null refresh key makes a refresh start again from page 1 instead of near the last viewed
     * item.
     */
    override fun getRefreshKey(state: PagingState<Int, LeaderboardMapper>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LeaderboardMapper> {
        val page = params.key ?: 1
        val request = GetLeaderboardRequest(query, page)
        return when (val result = getLeaderboardUseCase.api.getLeaderboard(request)) {
            is SuccessResult -> {
                // If a success carries null data, !! throws here, and that exception leaves load
                // rather than becoming LoadResult.Error.
                val response = result.data!!
                // A page of 10 or more entries counts as full, so page 3 with 10 items gives next
                // key 4, while 9 items end paging.
                val nextKey = if (response.data.isNotEmpty() && response.data.size >= 10) page + 1 else null
                LoadResult.Page(
                    data = response.data,
                    prevKey = null,
                    nextKey = nextKey
                )
            }
            is ErrorResult -> {
                LoadResult.Error(RuntimeException(result.errorMessage))
            }
            else -> {
                // Any other result kind becomes an error with no message.
                LoadResult.Error(RuntimeException())
            }
        }
    }
}
