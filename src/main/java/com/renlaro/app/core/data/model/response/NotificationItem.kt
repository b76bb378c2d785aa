package com.renlaro.app.core.data.model.response

import json.JsonKey

data class NotificationItem(
    @JsonKey("created_at")
    val createdAt: String?,
    @JsonKey("survey_image")
    val surveyImage: String?,
    val id: Int,
    val message: String = ""
)
