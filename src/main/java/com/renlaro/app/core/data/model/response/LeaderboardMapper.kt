/*
 * One leaderboard entry as Gson parses it, mapping snake_case JSON keys onto Kotlin properties.
 */
package com.renlaro.app.core.data.model.response

import com.google.gson.annotations.SerializedName

data class LeaderboardMapper(
    val rank: Int,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("profile_image") val profileImage: String?,
    @SerializedName("total_approved_responses") val totalApprovedResponses: Int?,
    val totalMoney: Double?,
)
