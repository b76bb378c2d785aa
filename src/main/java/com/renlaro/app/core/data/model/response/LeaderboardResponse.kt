/*
 * Wraps a list of leaderboard entries under data, alongside the fields inherited from
 * BaseResponse.
 */
package com.renlaro.app.core.data.model.response

data class LeaderboardResponse(
    val data: List<LeaderboardMapper>
) : BaseResponse()
