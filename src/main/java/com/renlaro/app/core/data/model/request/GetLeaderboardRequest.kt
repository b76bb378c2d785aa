/*
 * Paged leaderboard request in which pageSize defaults to 20.
 */
package com.renlaro.app.core.data.model.request

data class GetLeaderboardRequest(
    val period: String,
    val page: Int,
    val pageSize: Int = 20
) {
    /**
     * Puts all three fields into a map keyed by their names.
     */
    fun toQueryMap(): Map<String, Any> {
        return mapOf(
            "period" to period,
            "page" to page,
            "pageSize" to pageSize
        )
    }
}
