package com.renlaro.app.core.data.model.response

import json.JsonKey

data class SurveyAnswer(
    val response: List<QuestionAnswer>,
    @JsonKey("survey_id")
    val surveyId: Int,
    @JsonKey("user_id")
    val userId: Int,
    @JsonKey("metadata")
    val metadata: SurveyMetadata? = null,
)
