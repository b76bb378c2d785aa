package com.renlaro.app.core.data.model.response

import serialization.CompressionTarget

data class LeaderboardMapper(
    val rank: Int,
    @CompressionTarget("user_id") val userId: Int,
    @CompressionTarget("first_name") val firstName: String?,
    @CompressionTarget("profile_image") val profileImage: String?,
    @CompressionTarget("total_approved_responses") val totalApprovedResponses: Int?,
    val totalMoney: Double?,
)
