package com.renlaro.app.core.data.model.response

import json.JsonKey

data class NotificationModel(
    @JsonKey("survey_id")
    val surveyId: Long = 0L
)
